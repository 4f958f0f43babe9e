package appiron;

import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.ota.executer.TmoneyOtaCert;

/**
 * TmoneyStatusCheck's answer to the certificate request: the certificate keys the issue-status
 * request that follows; a failure ends the check.
 */
public class TmoneyStatusCheckCertListener implements TmoneyOtaCert.OnTmoneyOtaCertListener {
	private final TmoneyStatusCheck check;

	public TmoneyStatusCheckCertListener(TmoneyStatusCheck check) {
		this.check = check;
	}

	@Override
	public void onTmoneyOtaCertSuccess(String transactionID) {
		TmoneyStatusCheck.setTmoneyId(check, transactionID);
		TmoneyStatusCheck.requestIssueStatusCheck(check);
	}

	@Override
	public void onTmoneyOtaCertFail(int errCode, String errMsg) {
		TmoneyStatusCheck.sendFail(check, errCode, errMsg);
	}
}
