package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidServiceActivationActivity;

/** Closes the activation error popup so the user can try again. */
public class ActivationErrorListener implements View.OnClickListener {
	private final PostpaidServiceActivationActivity activity;

	public ActivationErrorListener(PostpaidServiceActivationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostpaidServiceActivationActivity.getDialog(activity) != null) {
			PostpaidServiceActivationActivity.getDialog(activity).dismiss();
		}
		PostpaidServiceActivationActivity.setDialog(activity, null);
	}
}
