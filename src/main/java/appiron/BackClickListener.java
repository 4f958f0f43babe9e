package appiron;

import android.app.Activity;
import android.view.View;

/** The title bar's back button of the point zone and of the nearby products: the screen's own back. */
public class BackClickListener implements View.OnClickListener {
	private final Activity activity;

	public BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
