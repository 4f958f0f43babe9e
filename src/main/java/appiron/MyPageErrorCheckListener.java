package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Confirm button of the Spay release error dialog: closes it. */
public class MyPageErrorCheckListener implements View.OnClickListener {
	private final MyPageActivity activity;

	public MyPageErrorCheckListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog9 != null) {
			activity.dialog9.dismiss();
		}
	}
}
