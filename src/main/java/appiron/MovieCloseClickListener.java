package appiron;

import android.view.View;

import com.fenlera.activity.MovieActivity;

/** The close button ends the movie screen. */
public class MovieCloseClickListener implements View.OnClickListener {
	private final MovieActivity activity;

	public MovieCloseClickListener(MovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
