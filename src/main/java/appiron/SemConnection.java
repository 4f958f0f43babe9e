package appiron;

import android.os.Bundle;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.service.AidlService;

/** The SE manager's own answers: a failed call ends the enable request. */
public class SemConnection implements SEManagerConnection {
	private final AidlService service;

	public SemConnection(AidlService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(String compId) {
	}

	@Override
	public void onServiceDisconnected(String compId, int state) {
	}

	@Override
	public void onDispatchAPI(SEMDispatchData dispatchData) {
	}

	@Override
	public void onResultAPI(SEMResultData resultData) {
		if (!APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
			service.callback(9, 2, resultData.getResultCode().getMessage(), new Bundle());
		}
	}
}
