package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** Closes the message dialog. */
public class GspopMainMessageClickListener implements View.OnClickListener {
	private final GspopMainActivity activity;

	public GspopMainMessageClickListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopMainActivity.accessGetDialog(activity) != null) {
			GspopMainActivity.accessGetDialog(activity).dismiss();
			GspopMainActivity.accessSetDialog(activity, null);
		}
	}
}
