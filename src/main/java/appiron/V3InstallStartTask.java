package appiron;

import android.app.Activity;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.utils.V3Interface;

/** Tells the user, on the main thread, that V3 is being installed. */
public class V3InstallStartTask implements Runnable {
	private final Activity activity;

	public V3InstallStartTask(V3Interface v3Interface, Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity, activity.getString(R.string.msg_v3_install_confirm), Toast.LENGTH_SHORT).show();
	}
}
