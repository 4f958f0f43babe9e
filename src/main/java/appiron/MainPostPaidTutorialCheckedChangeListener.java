package appiron;

import android.widget.CompoundButton;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** "Don't show today": checked, the tutorial is marked as seen (1), else not (0). */
public class MainPostPaidTutorialCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialCheckedChangeListener(MainPostPaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MainPostPaidTutorialActivity.getMainData(activity).setPostTutorial(isChecked ? 1 : 0);
	}
}
