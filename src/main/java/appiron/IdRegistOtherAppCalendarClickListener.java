package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/** Closes the "no ID" notice and the screen. */
public class IdRegistOtherAppCalendarClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppCalendarClickListener(IdRegistOtherAppActivity activity) {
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
