package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;

import java.net.HttpURLConnection;

/**
 * UnLockKeyInstance's answer from the member server: a body with HTTP 200 is handed on as the
 * result, anything else as an error with the status code and message.
 */
public class UnLockKeyCallback extends AjaxCallback<String> {
	private final UnLockKeyInstance instance;

	public UnLockKeyCallback(UnLockKeyInstance instance) {
		this.instance = instance;
	}

	@Override
	public void callback(String url, String result, AjaxStatus status) {
		if (result != null && status.getCode() == HttpURLConnection.HTTP_OK) {
			UnLockKeyInstance.dispatchSuccess(instance, result);
		} else {
			UnLockKeyInstance.dispatchError(instance, status.getCode(), status.getMessage());
		}
	}
}
