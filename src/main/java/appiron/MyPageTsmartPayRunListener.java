package appiron;

import android.view.View;
import com.fenlera.R;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Run button of the T-smartpay dialog: opens the installed T-smartpay app. */
public class MyPageTsmartPayRunListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageTsmartPayRunListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		MyPageActivity.callStartAppOrMarket(activity, activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.tsmartpay_package)));
	}
}
