package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyCheckListener;

/**
 * The card read in real time: the id and balance answer the request; a load request goes on to the
 * restore-limit check with the amount asked for.
 */
public class RealTimeCheckListener implements OnTmoneyCheckListener {
	private final AidlService service;
	private final int requestCode;

	public RealTimeCheckListener(AidlService service, int requestCode) {
		this.service = service;
		this.requestCode = requestCode;
	}

	@Override
	public void onTmoneyCheckSuccess(String swCode, int version, String lifeCycle, String alias, String cardNo, String userCode) {
		// TmoneyCheckExecuter hands the applet's SW code, version, life cycle, alias, card number and user code;
		// the check reads no balance
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNo);
		if (requestCode == 1) {
			service.callback(requestCode, 0, "", result);
		} else if (requestCode == 2) {
			service.callback(requestCode, 0, "", service.makeUserInfoBundle(result));
		} else {
			AidlService.accessCheckZeroBalance(service, requestCode, version, result);
		}
	}

	@Override
	public void onTmoneyCheckFail(int errorCode, String errorMessage, String token) {
		service.callback(requestCode, 1, errorMessage, null);
	}
}
