package appiron;

import android.view.View;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** The "close" text ends the tutorial. */
public class MainPostPaidTutorialFinishClickListener implements View.OnClickListener {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialFinishClickListener(MainPostPaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
