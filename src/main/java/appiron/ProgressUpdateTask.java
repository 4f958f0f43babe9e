package appiron;

import com.fenlera.view.PlaybarMonitor;

/** Each tick of the play bar's timer asks its handler to move the bar. */
public class ProgressUpdateTask implements Runnable {
	private final PlaybarMonitor monitor;

	public ProgressUpdateTask(PlaybarMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void run() {
		PlaybarMonitor.getHandler(monitor).sendEmptyMessage(0);
	}
}
