package appiron;

import android.view.View;
import android.widget.CheckBox;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/** The "not today" text beside the check box ticks or unticks it, as the gift tutorials' text does. */
public class PrePaidFinishClickListener implements View.OnClickListener {
	private final MainPrePaidTutorialActivity activity;

	public PrePaidFinishClickListener(MainPrePaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CheckBox box = MainPrePaidTutorialActivity.getTodayCheckBox(activity);
		box.setChecked(!box.isChecked());
	}
}
