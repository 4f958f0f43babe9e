package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;

/** Closes the ad download dialog after an error. */
public class ErrorClickListener implements View.OnClickListener {
	private final BrowserManager manager;

	public ErrorClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		BrowserManager.accessSetButtonsClickable(manager, true);
	}
}
