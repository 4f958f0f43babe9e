package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** Ends the limit increment: on success the new balance is acknowledged; the listener gets the result. */
public class PostpaidLimitResultHandler extends Handler {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitResultHandler(PostpaidLimitIncrementInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Bundle bundle = (Bundle) msg.obj;
			PostpaidLimitIncrementInstance.sendAckService(instance, bundle == null ? "" : String.valueOf(bundle.getInt("balance")));
			PostpaidLimitIncrementInstance.notifyResult(instance, 0, "");
		} else {
			PostpaidLimitIncrementInstance.notifyResult(instance, msg.what, (String) msg.obj);
		}
	}
}
