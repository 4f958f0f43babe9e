package appiron;

import android.view.View;

import com.fenlera.manager.BrowserManager;

/** Opens the ad (or its landing page). */
public class InnerClickListener implements View.OnClickListener {
	private final BrowserManager manager;

	public InnerClickListener(BrowserManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		BrowserManager.accessOpenAdOrBrowser(manager);
	}
}
