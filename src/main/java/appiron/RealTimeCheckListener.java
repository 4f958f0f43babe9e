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
	public void onTmoneyCheckSuccess(String cardNO, int balance, String userCode, String checkCode, String checkMessage, String token) {
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNO);
		result.putInt("BALANCE", balance);
		if (requestCode == 1) {
			service.callback(requestCode, 0, checkMessage, result);
		} else if (requestCode == 2) {
			service.callback(requestCode, 0, checkMessage, service.makeUserInfoBundle(result));
		} else {
			AidlService.accessCheckZeroBalance(service, requestCode, balance, result);
		}
	}

	@Override
	public void onTmoneyCheckFail(int errorCode, String errorMessage, String token) {
		service.callback(requestCode, 1, errorMessage, null);
	}
}
