package appiron;

import com.fenlera.R;
import com.fenlera.content.instance.WithdrawSpayInstance;
import com.fenlera.preferences.TmoneyData;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Result of the Spay release: handed to the screen's handler, with the message to show. */
public class MyPageWithdrawSpayListener implements WithdrawSpayInstance.OnWithdrawSpayInstanceListener {
	private final MyPageActivity activity;

	public MyPageWithdrawSpayListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onWithdrawSpayInstanceSuccess() {
		activity.withdrawSpayHandler(false, activity.getString(R.string.mag_info_alft_06,
				TmoneyData.getInstance(activity.getApplicationContext()).getPartnerName()));
	}

	@Override
	public void onWithdrawSpayInstanceFail(int failCode, String failMessage) {
		activity.withdrawSpayHandler(true, failMessage);
	}
}
