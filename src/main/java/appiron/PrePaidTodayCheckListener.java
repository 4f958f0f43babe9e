package appiron;

import android.widget.CompoundButton;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/** "Don't show today": checked, the tutorial is marked as seen (1), else not (0). */
public class PrePaidTodayCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final MainPrePaidTutorialActivity activity;

	public PrePaidTodayCheckListener(MainPrePaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MainPrePaidTutorialActivity.getMainData(activity).setPreTutorial(isChecked ? 1 : 0);
	}
}
