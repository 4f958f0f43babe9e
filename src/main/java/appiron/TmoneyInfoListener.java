package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.GspopTmoneyFeePaymentService;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card's id and balance: AidlService answers the user-info request with them; the fee-payment
 * service goes on to pay (or gives up when the card can't be read).
 */
public class TmoneyInfoListener implements OnTmoneyInfoListener {
	private AidlService service;
	private GspopTmoneyFeePaymentService feeService;

	public TmoneyInfoListener(AidlService service) {
		this.service = service;
	}

	public TmoneyInfoListener(GspopTmoneyFeePaymentService feeService) {
		this.feeService = feeService;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		if (feeService != null) {
			GspopTmoneyFeePaymentService.accessOnTmoneyInfo(feeService, true);
			return;
		}
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNO);
		result.putInt("BALANCE", balance);
		service.callback(2, 0, "", service.makeUserInfoBundle(result));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		if (feeService != null) {
			GspopTmoneyFeePaymentService.accessOnTmoneyInfo(feeService, false);
			return;
		}
		service.callback(2, 1, errorMessage, null);
	}
}
