package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** Starts the user check of the limit restore on the main thread. */
public class PostpaidLimitRestoreCheckHandler extends Handler {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitRestoreCheckHandler(PostpaidLimitIncrementInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		PostpaidLimitIncrementInstance.startRestorationCheck(instance);
	}
}
