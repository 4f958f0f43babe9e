package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidCancelInstance;

/** The cancel is done: the card's balance is acknowledged, then the ack handler ends it; a failure ends it at once. */
public class PostpaidCancelResultHandler extends Handler {
	private final PostpaidCancelInstance instance;

	public PostpaidCancelResultHandler(PostpaidCancelInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Bundle bundle = (Bundle) msg.obj;
			PostpaidCancelInstance.sendAckService(instance, bundle == null ? "" : String.valueOf(bundle.getInt("balance")));
			instance.ackHandler.sendEmptyMessage(0);
		} else {
			PostpaidCancelInstance.notifyResult(instance, msg.what, (String) msg.obj);
		}
	}
}
