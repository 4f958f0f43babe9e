package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.fragment.MainFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;
import com.soldarix.utils.helper.MoneyHelper;

/**
 * Ends the KT enable request on the main thread: what 0 is success, else the error code in obj is told.
 * For the benefits tab (MainFragment) it shows the recent purchase read: what 0 is success, else the
 * error message in obj.
 */
public class MainHandler extends Handler {
	private final AidlService service;
	private final MainFragment fragment;

	public MainHandler(AidlService service) {
		super(Looper.getMainLooper());
		this.service = service;
		this.fragment = null;
	}

	public MainHandler(MainFragment fragment) {
		super(Looper.getMainLooper());
		this.service = null;
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment != null) {
			showRecentPurchase(msg);
		} else if (msg.what == 0) {
			AidlService.accessFinalizeUfinAndNotify(service, 0, "", new Bundle());
		} else {
			AidlService.accessNotifyEnableResult(service, msg.what, (String) msg.obj);
		}
	}

	// postpaid: the limit left, which a postpaid card keeps as its balance, and the last payment
	// (the bill is asked for on a postpaid card); prepaid: the amount read
	private void showRecentPurchase(Message msg) {
		if (!fragment.isAdded()) {
			return;
		}
		if (msg.what != 0) {
			MainFragment.getPayText(fragment).setText("-");
			MainFragment.getLastPayText(fragment).setText(msg.obj == null ? "" : msg.obj.toString());
			return;
		}
		TmoneyData tmoneyData = MainFragment.getTmoneyData(fragment);
		if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.ALL)) {
			int left = Math.max(0, MainFragment.getPostpaidUsedAmount(fragment));
			MainFragment.getPayText(fragment).setText(MoneyHelper.getKor(left));
			MainFragment.getLastPayText(fragment).setText(MoneyHelper.getKor(MainFragment.getRecentLimitAmount(fragment)));
			if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID_CARD)) {
				MainFragment.launchBillingDateRequest(fragment);
			}
		} else {
			MainFragment.getPayText(fragment).setText(MoneyHelper.getKor(MainFragment.getPostpaidUsedAmount(fragment)));
		}
	}
}
