package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/** Closes the error dialog. */
public class IdRegistOtherAppErrorClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppErrorClickListener(IdRegistOtherAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (IdRegistOtherAppActivity.getDialog(activity) != null) {
			IdRegistOtherAppActivity.getDialog(activity).dismiss();
		}
	}
}
