package appiron;

import android.view.View;

import com.fenlera.activity.MovieActivity;

/** A touch on the video pauses it, or plays it on from where it stopped. */
public class MovieTouchClickListener implements View.OnClickListener {
	private final MovieActivity activity;

	public MovieTouchClickListener(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MovieActivity.accessTogglePlay(activity);
	}
}
