package appiron;

import android.view.View;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** The start button ends the tutorial and goes on to the main screen. */
public class MainPostPaidTutorialStartClickListener implements View.OnClickListener {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialStartClickListener(MainPostPaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
