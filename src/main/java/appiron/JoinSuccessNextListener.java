package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/** The membership is confirmed later: the dialog and the screen close. */
public class JoinSuccessNextListener implements View.OnClickListener {
	private final GspopJoinActivity activity;

	public JoinSuccessNextListener(GspopJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopJoinActivity.getDialog(activity) != null) {
			GspopJoinActivity.getDialog(activity).dismiss();
			GspopJoinActivity.setDialog(activity, null);
		}
		activity.finish();
	}
}
