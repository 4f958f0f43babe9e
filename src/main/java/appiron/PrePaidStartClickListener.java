package appiron;

import android.view.View;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/** The start button ends the tutorial and goes on to the main screen. */
public class PrePaidStartClickListener implements View.OnClickListener {
	private final MainPrePaidTutorialActivity activity;

	public PrePaidStartClickListener(MainPrePaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
