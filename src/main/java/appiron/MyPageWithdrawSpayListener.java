package appiron;

import com.fenlera.content.instance.WithdrawSpayInstance;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Result of the Spay release: handed to the screen's handler, with the message when it failed. */
public class MyPageWithdrawSpayListener implements WithdrawSpayInstance.OnWithdrawSpayInstanceListener {
	private final MyPageActivity activity;

	public MyPageWithdrawSpayListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onWithdrawSpayInstanceSuccess() {
		activity.withdrawSpayHandler(false, null);
	}

	@Override
	public void onWithdrawSpayInstanceFail(int failCode, String failMessage) {
		activity.withdrawSpayHandler(true, failMessage);
	}
}
