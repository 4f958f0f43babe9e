package appiron;

import android.media.MediaPlayer;

import com.fenlera.activity.MovieActivity;

/** The movie is ready: its length is shown. */
public class MoviePreparedListener implements MediaPlayer.OnPreparedListener {
	private final MovieActivity activity;

	public MoviePreparedListener(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		MovieActivity.accessShowTotalTime(activity, mp.getDuration());
	}
}
