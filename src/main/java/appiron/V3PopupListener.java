package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.utils.V3PackageHelper;

/** The user declines to install V3: the screen says it isn't installed and closes. */
public class V3PopupListener implements View.OnClickListener {
	private final Activity activity;

	public V3PopupListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		V3PackageHelper.setIsV3Popup(false);
		V3PackageHelper.showNotInstalled(activity);
	}
}
