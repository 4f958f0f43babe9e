package unnamed;

import android.content.Context;

/** The app's session: one for the process, marked finished when a screen that ends it closes. */
public class SessionManager {

	private static SessionManager instance;

	private volatile boolean finished;

	private SessionManager() {
	}

	public static synchronized SessionManager get() {
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	public static SessionManager getInstance(Context context) {
		return get();
	}

	public void markFinished(boolean finished) {
		this.finished = finished;
	}
}
