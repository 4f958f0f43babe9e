package appiron;

import android.view.View;

import com.fenlera.svc.customercenter.activity.CustomerCenterMainActivity;

/** The title bar's left button opens the side menu. */
public class CustomerCenterLeftButtonListener implements View.OnClickListener {
	private final CustomerCenterMainActivity activity;

	public CustomerCenterLeftButtonListener(CustomerCenterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CustomerCenterMainActivity.getMenuDrawer(activity).openMenu();
	}
}
