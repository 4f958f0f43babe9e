package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PrepaidTagInstance;

/** Saves the downloaded tag rows on the main thread. */
public class TagAsyncHandler extends Handler {
	private final PrepaidTagInstance instance;

	public TagAsyncHandler(PrepaidTagInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		PrepaidTagInstance.runSaveTagRows(instance);
	}
}
