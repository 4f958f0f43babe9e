package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** Starts the limit increment's user check on the main thread. */
public class PostpaidLimitIncrementCheckHandler extends Handler {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitIncrementCheckHandler(PostpaidLimitIncrementInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		PostpaidLimitIncrementInstance.startIncrementCheck(instance);
	}
}
