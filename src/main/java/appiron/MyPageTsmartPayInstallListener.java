package appiron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fenlera.R;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Install button of the T-smartpay dialog: opens the app's store page. */
public class MyPageTsmartPayInstallListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageTsmartPayInstallListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(R.string.tsmartpay_package))));
	}
}
