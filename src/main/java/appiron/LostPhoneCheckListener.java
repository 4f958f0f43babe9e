package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidLostPhoneActivity;

/** "Cancel" in the password mail dialog closes it. */
public class LostPhoneCheckListener implements View.OnClickListener {
	private final PostpaidLostPhoneActivity activity;

	public LostPhoneCheckListener(PostpaidLostPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostpaidLostPhoneActivity.getDialog(activity) != null) {
			PostpaidLostPhoneActivity.getDialog(activity).dismiss();
		}
		PostpaidLostPhoneActivity.setDialog(activity, null);
	}
}
