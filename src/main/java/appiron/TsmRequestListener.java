package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

import org.json.JSONObject;

/** The USIM service's answer to the enable request ends it: no error code is success. */
public class TsmRequestListener implements com.priralio.usimlib.TsmClientRequestListener {
	private final AidlService service;

	public TsmRequestListener(AidlService service) {
		this.service = service;
	}

	@Override
	public void onProgressChanged(JSONObject progress) {
	}

	@Override
	public void onRequestStopped(TsmRequest request, TsmResponse response) {
		String code = response == null ? null : response.getErrorCode();
		if (code == null || code.isEmpty() || "0000".equals(code)) {
			AidlService.accessDisconnectTsmAndNotify(service, 0, "", new Bundle());
		} else {
			AidlService.accessDisconnectTsmAndNotify(service, 2, response.getErrorMsg(), new Bundle());
		}
	}
}
