package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The membership is confirmed later: the dialog and the screen close. */
public class GspopJoinSuccessNextListener implements View.OnClickListener {
	private final GspopServiceJoinDialog activity;

	public GspopJoinSuccessNextListener(GspopServiceJoinDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinDialog.getDialog(activity) != null) {
			GspopServiceJoinDialog.getDialog(activity).dismiss();
			GspopServiceJoinDialog.setDialog(activity, null);
		}
		activity.finish();
	}
}
