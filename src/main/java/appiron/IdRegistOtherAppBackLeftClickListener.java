package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/** "Finish" in the leave dialog closes the dialog and the screen. */
public class IdRegistOtherAppBackLeftClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppBackLeftClickListener(IdRegistOtherAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (IdRegistOtherAppActivity.getDialog(activity) != null) {
			IdRegistOtherAppActivity.getDialog(activity).dismiss();
		}
		activity.finish();
	}
}
