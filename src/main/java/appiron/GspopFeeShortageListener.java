package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** The fee shortage is read: the dialog and the screen close. */
public class GspopFeeShortageListener implements View.OnClickListener {
	private final GspopServiceJoinDialog activity;

	public GspopFeeShortageListener(GspopServiceJoinDialog activity) {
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
