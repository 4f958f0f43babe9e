package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;

/** Closes the point question dialog. */
public class SilentClickListener implements View.OnClickListener {
	private final BrowserManager manager;

	public SilentClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		BrowserManager.accessSetButtonsClickable(manager, false);
	}
}
