package appiron;

import android.app.Activity;

import com.fenlera.utils.V3Interface;
import com.fenlera.utils.V3PackageHelper;

/** The store could not be opened: the screen says V3 isn't installed and closes. */
public class V3InstallFailTask implements Runnable {
	private final Activity activity;

	public V3InstallFailTask(V3Interface v3Interface, Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		V3PackageHelper.showNotInstalled(activity);
	}
}
