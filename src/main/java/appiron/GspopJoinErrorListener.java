package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;

/** Closes the error dialog. */
public class GspopJoinErrorListener implements View.OnClickListener {
	private final GspopServiceJoinDialog activity;

	public GspopJoinErrorListener(GspopServiceJoinDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceJoinDialog.getDialog(activity) != null) {
			GspopServiceJoinDialog.getDialog(activity).dismiss();
			GspopServiceJoinDialog.setDialog(activity, null);
		}
	}
}
