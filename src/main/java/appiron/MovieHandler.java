package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.activity.MovieActivity;

/** Shows the playing time on the main thread. */
public class MovieHandler extends Handler {
	private final MovieActivity activity;

	public MovieHandler(MovieActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		MovieActivity.accessUpdateTimeDisplay(activity);
	}
}
