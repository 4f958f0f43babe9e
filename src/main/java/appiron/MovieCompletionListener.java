package appiron;

import android.media.MediaPlayer;

import com.fenlera.activity.MovieActivity;

/** The movie played to its end: the screen closes. */
public class MovieCompletionListener implements MediaPlayer.OnCompletionListener {
	private final MovieActivity activity;

	public MovieCompletionListener(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.finish();
	}
}
