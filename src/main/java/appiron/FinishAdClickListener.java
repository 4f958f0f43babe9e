package appiron;

import android.view.View;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The tutorial's closing text: ends the tutorial. */
public class FinishAdClickListener implements View.OnClickListener {
	private final PointTutorialActivity activity;

	public FinishAdClickListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
