package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** The card was read: a card with no balance gets the notice, any other asks to confirm the refund that converts it; a failed read shows its message. */
public class PostPaidHandler extends Handler {
	private final PostPaidActivity activity;

	public PostPaidHandler(PostPaidActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			PostPaidActivity.accessShowErrorDialog(activity, (String) msg.obj);
		} else if (msg.arg1 <= 0) {
			PostPaidActivity.accessShowNoticeDialog(activity);
		} else {
			PostPaidActivity.accessShowRetryDialog(activity);
		}
	}
}
