package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;

/** Closes the ad download dialog. */
public class NetworkClickListener implements View.OnClickListener {
	private final BrowserManager manager;

	public NetworkClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		BrowserManager.accessSetButtonsClickable(manager, true);
	}
}
