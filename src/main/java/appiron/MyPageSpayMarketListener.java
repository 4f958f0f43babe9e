package appiron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Store button of the Spay dialog: opens the partner app's store page. */
public class MyPageSpayMarketListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageSpayMarketListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyPageActivity.getTmoneyData(activity).getResIdMarketLink(activity.getApplicationContext(), MyPageActivity.getPartnerTmoneyInfo(activity)))));
	}
}
