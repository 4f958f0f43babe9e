package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;

/**
 * The errors that the API instances hand to their subscribers when the server refuses a call or
 * answers with an error body: which API, the server's result code and its message. Screens show
 * errorMessage. ApiError, $ApiException and ResponseError are the same error as the instances
 * name it, so a subscriber can take any of them as an ApiException.
 */
public class ApiErrors {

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
