package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.activity.PostpaidServiceActivationActivity;

/** Closes the activation success popup and the screen, with an OK result. */
public class ActivationSuccessListener implements View.OnClickListener {
	private final PostpaidServiceActivationActivity activity;

	public ActivationSuccessListener(PostpaidServiceActivationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostpaidServiceActivationActivity.getDialog(activity) != null) {
			PostpaidServiceActivationActivity.getDialog(activity).dismiss();
		}
		PostpaidServiceActivationActivity.setDialog(activity, null);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
