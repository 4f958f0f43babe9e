package appiron;

import android.view.View;
import android.widget.CheckBox;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The "not today" text beside the check box ticks or unticks it, as the gift tutorials' text does. */
public class FinishAdClickListener implements View.OnClickListener {
	private final PointTutorialActivity activity;

	public FinishAdClickListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CheckBox box = PointTutorialActivity.getCheckBox(activity);
		box.setChecked(!box.isChecked());
	}
}
