package appiron;

import android.widget.Toast;
import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;

/** Shows a message on the screen's thread. */
public class ToastTask implements Runnable {
	private final PointMainActivity activity;
	private final int resId;

	public ToastTask(PointMainActivity activity, int resId) {
		this.activity = activity;
		this.resId = resId;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, resId, activity.getResources().getInteger(R.integer.toastLength)).show();
			}
		});
	}
}
