package appiron;

import com.fenlera.manager.BrowserManager;

/** Prepares the ad's call off the main thread; the ad (or the browser) opens on the main thread. */
public class AdBrowserThread extends Thread {
	private final BrowserManager manager;

	public AdBrowserThread(BrowserManager manager, boolean isPush) {
		this.manager = manager;
	}

	@Override
	public void run() {
		BrowserManager.accessOpenAd(manager);
	}
}
