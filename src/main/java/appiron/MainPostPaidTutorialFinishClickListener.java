package appiron;

import android.view.View;
import android.widget.CheckBox;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** The "not today" text beside the check box ticks or unticks it, as the gift tutorials' text does. */
public class MainPostPaidTutorialFinishClickListener implements View.OnClickListener {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialFinishClickListener(MainPostPaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CheckBox box = MainPostPaidTutorialActivity.getNoTodayCheckBox(activity);
		box.setChecked(!box.isChecked());
	}
}
