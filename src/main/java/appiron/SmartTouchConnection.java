package appiron;

import android.os.Bundle;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.service.AidlService;

/** The SKT Smart Touch service is bound: the transit-card component is set up next; a lost service ends the enable request. */
public class SmartTouchConnection implements SEManagerConnection {
	private final AidlService service;

	public SmartTouchConnection(AidlService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(String compId) {
		AidlService.accessInitTransportation(service);
	}

	@Override
	public void onServiceDisconnected(String compId, int state) {
		service.callback(9, 2, "", new Bundle());
	}

	@Override
	public void onDispatchAPI(SEMDispatchData dispatchData) {
	}

	@Override
	public void onResultAPI(SEMResultData resultData) {
	}
}
