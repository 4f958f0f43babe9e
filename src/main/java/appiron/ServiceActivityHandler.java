package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/** The card was read: a card with no balance gets the notice, any other asks to confirm the refund that converts it; a failed read shows its message. */
public class ServiceActivityHandler extends Handler {
	private final PostPaidServiceActivity activity;

	public ServiceActivityHandler(PostPaidServiceActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			PostPaidServiceActivity.accessShowErrorDialog(activity, (String) msg.obj);
		} else if (msg.arg1 <= 0) {
			PostPaidServiceActivity.accessShowNoticeDialog(activity);
		} else {
			PostPaidServiceActivity.accessShowCancelDialog(activity);
		}
	}
}
