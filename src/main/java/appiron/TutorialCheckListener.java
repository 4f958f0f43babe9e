package appiron;

import android.widget.CompoundButton;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The point tutorial's "don't show again" box: checked, the tutorial stays shown as seen; unchecked, it shows next time. */
public class TutorialCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final PointTutorialActivity activity;

	public TutorialCheckListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PointTutorialActivity.getPointData(activity).setPointTutorial(isChecked ? 1 : 0);
	}
}
