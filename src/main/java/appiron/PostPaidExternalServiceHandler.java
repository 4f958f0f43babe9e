package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;

/**
 * The card was read: a card with no balance can't be converted (notice that opens the service choice and closes the screen), any other
 * asks to confirm the conversion; a failed read shows its message.
 */
public class PostPaidExternalServiceHandler extends Handler {
	private final PostPaidExternalServiceActivity activity;

	public PostPaidExternalServiceHandler(PostPaidExternalServiceActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			PostPaidExternalServiceActivity.accessShowMessageDialog(activity, (String) msg.obj);
		} else if (msg.arg1 <= 0) {
			PostPaidExternalServiceActivity.accessShowNonCancelableDialog(activity);
		} else {
			PostPaidExternalServiceActivity.accessShowCheckDialog(activity);
		}
	}
}
