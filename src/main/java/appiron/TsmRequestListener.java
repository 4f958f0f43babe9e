package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

import org.json.JSONObject;

/** The USIM service's answer to the enable request ends it: only the success code is success, as LguTmoneyEnableFragment reads it. */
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
		if ("0000".equals(code)) {
			AidlService.accessDisconnectTsmAndNotify(service, 0, "", new Bundle());
		} else {
			AidlService.accessDisconnectTsmAndNotify(service, 2, response == null ? "" : response.getErrorMsg(), new Bundle());
		}
	}
}
