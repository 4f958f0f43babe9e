package appiron;

import android.view.View;

import com.fenlera.activity.MovieActivity;

/** A click on the movie pauses it, or plays it on from where it stopped. */
public class MovieClickListener implements View.OnClickListener {
	private final MovieActivity activity;

	public MovieClickListener(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MovieActivity.accessTogglePlay(activity);
	}
}
