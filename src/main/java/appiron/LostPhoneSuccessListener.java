package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidLostPhoneActivity;

/** The lost-phone lock is lifted: the dialog and the screen close with an OK result. */
public class LostPhoneSuccessListener implements View.OnClickListener {
	private final PostpaidLostPhoneActivity activity;

	public LostPhoneSuccessListener(PostpaidLostPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostpaidLostPhoneActivity.getDialog(activity) != null) {
			PostpaidLostPhoneActivity.getDialog(activity).dismiss();
		}
		PostpaidLostPhoneActivity.setDialog(activity, null);
		activity.setResult(android.app.Activity.RESULT_OK);
		activity.finish();
	}
}
