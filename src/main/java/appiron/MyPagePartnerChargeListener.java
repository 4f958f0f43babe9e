package appiron;

import android.view.View;
import com.fenlera.dto.PartnerTmoneyInfo;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Charge button of the partner dialog: opens the partner app's charge page. */
public class MyPagePartnerChargeListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPagePartnerChargeListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		PartnerTmoneyInfo info = MyPageActivity.getPartnerTmoneyInfo(activity);
		MyPageActivity.callStartAppOrMarket(activity, MyPageActivity.getTmoneyData(activity).getPartnerIntent(activity.getApplicationContext(), activity.getString(info.getResIdChargeScheme())));
	}
}
