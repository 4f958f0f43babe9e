package appiron;

import android.view.View;
import com.fenlera.svc.point.activity.PointMainActivity;

/** The offerwall banner: once the offerwall is connected its content loads again. */
public class TapjoyClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public TapjoyClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PointMainActivity.getTapjoyConnected(activity)) {
			PointMainActivity.callLoadTabContent(activity);
		}
	}
}
