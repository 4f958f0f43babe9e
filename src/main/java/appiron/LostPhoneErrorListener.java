package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidLostPhoneActivity;

/** Closes the error dialog. */
public class LostPhoneErrorListener implements View.OnClickListener {
	private final PostpaidLostPhoneActivity activity;

	public LostPhoneErrorListener(PostpaidLostPhoneActivity activity) {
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
