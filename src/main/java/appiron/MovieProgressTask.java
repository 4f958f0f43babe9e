package appiron;

import com.fenlera.activity.MovieActivity;

/** Each second of the timer asks the screen's handler to show the playing time. */
public class MovieProgressTask implements Runnable {
	private final MovieActivity activity;

	public MovieProgressTask(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MovieActivity.accessHandler(activity).sendEmptyMessage(0);
	}
}
