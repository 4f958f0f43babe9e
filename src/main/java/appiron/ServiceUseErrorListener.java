package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/** Closes the error dialog. */
public class ServiceUseErrorListener implements View.OnClickListener {
	private final PostPaidServiceUseActivity activity;

	public ServiceUseErrorListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidServiceUseActivity.accessDialog(activity) != null) {
			PostPaidServiceUseActivity.accessDialog(activity).dismiss();
		}
	}
}
