package appiron;

/** Told each time an observed scroll view scrolls. */
public interface ScrollCallbacks {
	void onScrollChanged(int l, int t, int oldl, int oldt);
}
