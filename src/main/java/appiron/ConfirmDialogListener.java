package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** Closes the revocation-cancel question. */
public class ConfirmDialogListener implements View.OnClickListener {
	private final GspopServiceDetailActivity activity;

	public ConfirmDialogListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceDetailActivity.getDialog(activity) != null) {
			GspopServiceDetailActivity.getDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.getDialog(activity, null);
	}
}
