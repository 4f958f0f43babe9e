package appiron;

import com.fenlera.view.ParallaxScrollView;

/** A scroll of the content lays the parallax view out again at its new offset. */
public class ParallaxScrollListener implements ScrollCallbacks {
	private final ParallaxScrollView view;

	public ParallaxScrollListener(ParallaxScrollView view) {
		this.view = view;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		view.requestLayout();
	}
}
