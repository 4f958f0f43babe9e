package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The payment is confirmed: the dialog closes and the join is asked for. */
public class GspopMainConfirmClickListener implements View.OnClickListener {
	private final GspopMainActivity activity;

	public GspopMainConfirmClickListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopMainActivity.accessGetDialog(activity) != null) {
			GspopMainActivity.accessGetDialog(activity).dismiss();
			GspopMainActivity.accessSetDialog(activity, null);
		}
		GspopMainActivity.accessRequestJoin(activity);
	}
}
