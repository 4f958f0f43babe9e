package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.Response;
import com.fenlera.kscc.sslio.dto.response.ResultDTO;
import com.fenlera.kscc.sslio.instance.ConnectionInstance;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The errors that the API instances hand to their subscribers when the server refuses a call or
 * answers with an error body: which API, the server's result code and its message. Screens show
 * errorMessage. ApiError, $ApiException and ResponseError are the same error as the instances
 * name it, so a subscriber can take any of them as an ApiException.
 */
public class ApiErrors<T extends ResultDTO> {

    private Context context;
    private APIConstants.$EAPI_CONST api;
    private String partnerCd;
    private String partnerKey;

    public ApiErrors() {
    }

    /** A call of one API for the given partner code and key. */
    public ApiErrors(Context context, APIConstants.$EAPI_CONST api, String partnerCd, String partnerKey) {
        this.context = context;
        this.api = api;
        this.partnerCd = partnerCd;
        this.partnerKey = partnerKey;
    }

    /**
     * Posts the request when subscribed: the subscriber gets the answer's result part, or an
     * ApiError with the server's code and message.
     */
    public Observable<T> request(final RequestDTO.$Request body) {
        final PublishSubject<T> answer = PublishSubject.create();
        final ConnectionInstance call = new ConnectionInstance(context, partnerCd, partnerKey, api) {
            @Override
            public void callback() {
                request(body);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(String strRes) {
                try {
                    Response<ResultDTO> res = new Gson().fromJson(strRes, new TypeToken<Response<ResultDTO>>() {
                    }.getType());
                    if (res != null && res.data != null && res.isSuccess() && res.data.isSuccess()) {
                        answer.onNext((T) res.data);
                        answer.onComplete();
                    } else if (res != null && res.data != null) {
                        answer.onError(new ApiError(api, res.data.rspCd, res.data.rspMsg));
                    } else {
                        answer.onError(new ApiError(api, res == null || res.err == null ? null : res.err.code,
                                res == null || res.err == null ? strRes : res.err.message));
                    }
                } catch (Exception e) {
                    answer.onError(e);
                }
            }
        };
        return answer.doOnSubscribe(d -> call.connectServer(true));
    }

    public static class ApiException extends RuntimeException {
        public final APIConstants.$EAPI_CONST api;
        public final String errorCode;
        public final String errorMessage;

        public ApiException(APIConstants.$EAPI_CONST api, String errorCode, String errorMessage) {
            super(errorMessage);
            this.api = api;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "[" + api + "] " + errorCode + ": " + errorMessage;
        }
    }

    public static class ApiError extends ApiException {
        public ApiError(APIConstants.$EAPI_CONST api, String errorCode, String errorMessage) {
            super(api, errorCode, errorMessage);
        }
    }

    public static class $ApiException extends ApiException {
        public $ApiException(APIConstants.$EAPI_CONST api, String errorCode, String errorMessage) {
            super(api, errorCode, errorMessage);
        }
    }

    public static class ResponseError extends ApiException {
        public ResponseError(APIConstants.$EAPI_CONST api, String errorCode, String errorMessage) {
            super(api, errorCode, errorMessage);
        }
    }
}
