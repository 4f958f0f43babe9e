package appiron;

import android.view.View;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/** The "close" text ends the tutorial. */
public class PrePaidFinishClickListener implements View.OnClickListener {
	private final MainPrePaidTutorialActivity activity;

	public PrePaidFinishClickListener(MainPrePaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
