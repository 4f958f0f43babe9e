package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.view.PlaybarMonitor;

/** Moves the play bar on the main thread. */
public class PlaybarHandler extends Handler {
	private final PlaybarMonitor monitor;

	public PlaybarHandler(PlaybarMonitor monitor) {
		super(Looper.getMainLooper());
		this.monitor = monitor;
	}

	@Override
	public void handleMessage(Message msg) {
		PlaybarMonitor.updateProgressOf(monitor);
	}
}
