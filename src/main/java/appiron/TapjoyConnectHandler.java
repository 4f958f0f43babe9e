package appiron;

import com.fenlera.svc.point.activity.PointMainActivity;
import com.tapjoy.TJConnectListener;

/** Result of the offerwall connection, handed to the screen. */
public class TapjoyConnectHandler implements TJConnectListener {
	private final PointMainActivity activity;
	private final boolean silent;

	public TapjoyConnectHandler(PointMainActivity activity, boolean silent) {
		this.activity = activity;
		this.silent = silent;
	}

	@Override
	public void onConnectSuccess() {
		activity.onConnectSuccess(silent);
	}

	@Override
	public void onConnectFailure() {
		activity.onConnectFail();
	}
}
