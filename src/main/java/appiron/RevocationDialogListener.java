package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** Closes the revocation question. */
public class RevocationDialogListener implements View.OnClickListener {
	private final GspopServiceDetailActivity activity;

	public RevocationDialogListener(GspopServiceDetailActivity activity) {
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
