package appiron;

import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.soldarix.log.LogHelper;

/**
 * TmoneyStatusCheck's answer to the issue-status request. An issued card ("1") is remembered
 * under this SIM, phone number and telecom, so the next check answers at once.
 */
public class TmoneyStatusCheckIssueListener implements TmoneyOtaStatusCheck.OnTmoneyOtaStatusCheckListener {
	private final TmoneyStatusCheck check;

	public TmoneyStatusCheckIssueListener(TmoneyStatusCheck check) {
		this.check = check;
	}

	@Override
	public void onTmoneyOtaStatusCheckSuccess(String rtnStatus) {
		LogHelper.d(TmoneyStatusCheck.getLogTag(check), "rtnStatus:" + rtnStatus);
		if ("1".equals(rtnStatus)) {
			TmoneyStatusCheck.getOtaUtility(check).setOtaInfo(TmoneyStatusCheck.getSimSerialNumber(check)
					+ TmoneyStatusCheck.getPhoneNumber(check) + TmoneyStatusCheck.getTelecom(check));
		}
		TmoneyStatusCheck.sendResult(check, rtnStatus);
	}

	@Override
	public void onTmoneyOtaStatusCheckFail(int errCode, String errMsg) {
		TmoneyStatusCheck.sendFail(check, errCode, errMsg);
	}
}
