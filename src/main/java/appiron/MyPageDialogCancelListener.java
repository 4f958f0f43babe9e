package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Cancel button of the T-smartpay dialog: closes it. */
public class MyPageDialogCancelListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageDialogCancelListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
	}
}
