package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/** Closes the app card question. */
public class AppcardLeftListener implements View.OnClickListener {
	private final PostPaidServiceUseActivity activity;

	public AppcardLeftListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidServiceUseActivity.accessDialog(activity) != null) {
			PostPaidServiceUseActivity.accessDialog(activity).dismiss();
		}
	}
}
