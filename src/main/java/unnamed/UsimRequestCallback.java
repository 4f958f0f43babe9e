package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

/** A server request's listener that tells only whether the request went through, or the message of its error. */
public abstract class UsimRequestCallback implements APIInstance.$OnConnectionListener {

    public abstract void onSyncSucceeded();

    public abstract void onSyncFailed(String message);

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST resultState, String resultCode, String resultMessage) {
        onSyncFailed(resultMessage);
    }

    @Override
    public void onConnectionSuccess(String tagName, ResponseDTO responseDTO) {
        onSyncSucceeded();
    }
}
