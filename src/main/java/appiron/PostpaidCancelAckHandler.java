package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidCancelInstance;

/** Tells the cancel's listener the result once the acknowledgement is sent. */
public class PostpaidCancelAckHandler extends Handler {
	private final PostpaidCancelInstance instance;

	public PostpaidCancelAckHandler(PostpaidCancelInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		PostpaidCancelInstance.notifyResult(instance, msg.what, msg.obj == null ? "" : (String) msg.obj);
	}
}
