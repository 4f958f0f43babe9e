package appiron;

import android.view.View;
import com.fenlera.component.TButtonTab;
import com.fenlera.svc.point.activity.PointMainActivity;

/** A point zone tab: it becomes the current tab and its content loads. */
public class TabButtonClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public TabButtonClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointMainActivity.getTabScrollView(activity).SetCurrentBtn((TButtonTab) v);
		PointMainActivity.callLoadTabContent(activity);
	}
}
