package appiron;

import android.view.View;

import com.fenlera.activity.IdRegistOtherAppActivity;

/** "Register" in the leave dialog closes it, so the member stays to register, as the other ID screens' same dialog does. */
public class IdRegistOtherAppBackRightClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppBackRightClickListener(IdRegistOtherAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (IdRegistOtherAppActivity.getDialog(activity) != null) {
			IdRegistOtherAppActivity.getDialog(activity).dismiss();
		}
	}
}
