package appiron;

import android.view.View;
import com.fenlera.svc.point.activity.PointMainActivity;

/** The listener handed to each tab the admin answer adds: a click loads that tab. */
public class TabLoaderFactory implements View.OnClickListener {
	private final PointMainActivity activity;

	public TabLoaderFactory(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointMainActivity.getTabButtonClickListener(activity).onClick(v);
	}
}
