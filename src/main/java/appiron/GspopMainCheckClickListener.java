package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** The card's update isn't done: the dialog closes and the update is asked for again. */
public class GspopMainCheckClickListener implements View.OnClickListener {
	private final GspopMainActivity activity;

	public GspopMainCheckClickListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopMainActivity.accessGetDialog(activity) != null) {
			GspopMainActivity.accessGetDialog(activity).dismiss();
			GspopMainActivity.accessSetDialog(activity, null);
		}
		GspopMainActivity.accessRequestOta(activity);
	}
}
