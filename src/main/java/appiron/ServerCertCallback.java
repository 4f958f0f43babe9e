package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.ServerCertInstance;
import com.fenlera.dto.ServerCertResponse;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The server certificate: a certificate in the answer is kept and handed on, anything else is an error. */
public class ServerCertCallback extends AjaxCallback<String> {
	private final ServerCertInstance instance;

	public ServerCertCallback(ServerCertInstance instance) {
		this.instance = instance;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		ServerCertResponse response = null;
		if (json != null) {
			try {
				response = new Gson().fromJson(json, ServerCertResponse.class);
			} catch (RuntimeException e) {
				LogHelper.e(ServerCertInstance.logTagOf(instance), LogHelper.printStackTraceToString(e));
			}
		}
		if (response == null || response.getServerCert() == null || response.getServerCert().isEmpty()) {
			ServerCertInstance.notifyError(instance, status.getCode(), response == null ? status.getMessage() : response.getResultMessage());
			return;
		}
		ServerCertInstance.serverCertDataOf(instance).setServerCert(response.getServerCert());
		ServerCertInstance.notifySuccess(instance, response.getServerCert());
	}
}
