package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;

/** Closes the point question dialog after an error. */
public class ErrorCloseClickListener implements View.OnClickListener {
	private final BrowserManager manager;

	public ErrorCloseClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		BrowserManager.accessSetButtonsClickable(manager, false);
	}
}
