package appiron;

import android.os.Bundle;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.service.AidlService;

/** The transit-card component is ready: it is asked to enable the card, whose result answers the enable request. */
public class TransportationConnection implements SEManagerConnection {
	private final AidlService service;

	public TransportationConnection(AidlService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(String compId) {
		AidlService.accessTransportation(service).requestTransportationEnable(1);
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
		if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
			service.callback(9, 0, "", new Bundle());
		} else {
			service.callback(9, 2, resultData.getResultCode().getMessage(), new Bundle());
		}
	}
}
