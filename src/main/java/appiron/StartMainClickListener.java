package appiron;

import android.view.View;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The tutorial's start button: ends the tutorial and goes on to the point zone. */
public class StartMainClickListener implements View.OnClickListener {
	private final PointTutorialActivity activity;

	public StartMainClickListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
