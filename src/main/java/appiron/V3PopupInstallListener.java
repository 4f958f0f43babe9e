package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.utils.V3Interface;
import com.fenlera.utils.V3PackageHelper;

/** The user agrees to install V3: its store page opens. */
public class V3PopupInstallListener implements View.OnClickListener {
	private final V3Interface v3Interface;
	private final Activity activity;

	public V3PopupInstallListener(V3Interface v3Interface, Activity activity) {
		this.v3Interface = v3Interface;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		V3PackageHelper.setIsV3Popup(false);
		v3Interface.installV3MobilePlus(activity, true);
	}
}
