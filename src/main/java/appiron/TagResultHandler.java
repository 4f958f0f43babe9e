package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.PrepaidTagInstance;
import com.soldarix.log.LogHelper;

/** Ends the tag update: what 0 is success, any other what is the error with its message in obj. */
public class TagResultHandler extends Handler {
	private final PrepaidTagInstance instance;

	public TagResultHandler(PrepaidTagInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		OnTagListener listener = PrepaidTagInstance.tagListenerOf(instance);
		if (listener == null) {
			return;
		}
		try {
			if (msg.what == 0) {
				listener.onTagResultSuccess();
			} else {
				listener.onTagResultError(msg.what, (String) msg.obj);
			}
		} catch (ReflectiveOperationException e) {
			LogHelper.e(PrepaidTagInstance.logTagOf(instance), LogHelper.printStackTraceToString(e));
		}
	}
}
