package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/** Closes the error dialog. */
public class JoinErrorConfirmListener implements View.OnClickListener {
	private final GspopJoinActivity activity;

	public JoinErrorConfirmListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopJoinActivity.getDialog(activity) != null) {
			GspopJoinActivity.getDialog(activity).dismiss();
			GspopJoinActivity.setDialog(activity, null);
		}
	}
}
