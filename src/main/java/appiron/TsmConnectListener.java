package appiron;

import android.os.Bundle;

import com.fenlera.R;
import com.fenlera.service.AidlService;

/** Once the USIM service is bound, the transit applet is enabled; a failed bind ends the enable request. */
public class TsmConnectListener implements com.priralio.usimlib.TsmClientConnectListener {
	private final AidlService service;

	public TsmConnectListener(AidlService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnectFail() {
		AidlService.accessDisconnectTsmAndNotify(service, 2, service.getString(R.string.msg_a2a_enable_faile), new Bundle());
	}

	@Override
	public void onServiceConnected() {
		AidlService.accessTsmClient(service).requestEnableApplet("");
	}
}
