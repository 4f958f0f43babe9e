package appiron;

import android.view.View;
import com.fenlera.dto.PartnerTmoneyInfo;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Withdraw button of the partner dialog: opens the partner app's withdraw page. */
public class MyPagePartnerWithdrawListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPagePartnerWithdrawListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		PartnerTmoneyInfo info = MyPageActivity.getPartnerTmoneyInfo(activity);
		MyPageActivity.callStartAppOrMarket(activity, MyPageActivity.getTmoneyData(activity).getPartnerIntent(activity.getApplicationContext(), activity.getString(info.getResIdWithdrowScheme())));
	}
}
