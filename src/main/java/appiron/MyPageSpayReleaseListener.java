package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Release button of the Spay dialog: withdraws the Spay link. */
public class MyPageSpayReleaseListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageSpayReleaseListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		MyPageActivity.callWithdrawSpay(activity);
	}
}
