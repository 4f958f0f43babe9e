package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/** The live check before a limit restore: on success today's restore count is asked for. */
public class LimitRestoreLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final AidlService service;
	private final int amount;
	private final int balance;

	public LimitRestoreLiveCheckListener(AidlService service, int amount, int balance) {
		this.service = service;
		this.amount = amount;
		this.balance = balance;
	}

	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		AidlService.accessCheckRestoreCount(service, TmoneyData.getInstance(service.getApplicationContext()).getUserNo(), amount - balance);
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		service.callback(7, 2, failMessage, new Bundle());
	}
}
