package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.AidlService;

/** The live check of an empty card: on success the card is loaded up to its limit. */
public class BalanceLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final AidlService service;
	private final int requestCode;
	private final Bundle result;
	private final int limitAmount;
	private final int balance;

	public BalanceLiveCheckListener(AidlService service, int requestCode, Bundle result, int limitAmount, int balance) {
		this.service = service;
		this.requestCode = requestCode;
		this.result = result;
		this.limitAmount = limitAmount;
		this.balance = balance;
	}

	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		AidlService.accessLoadTmoney(service, 0, limitAmount - balance, 0, "", requestCode);
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		service.callback(requestCode, 2, failMessage, result);
	}
}
