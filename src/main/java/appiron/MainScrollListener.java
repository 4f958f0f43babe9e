package appiron;

import android.view.View;

import com.fenlera.fragment.MainFragment;
import com.fenlera.view.ObservableScrollView;

/** The benefits tab's scroll: the top notice shows only while the screen is at its top. */
public class MainScrollListener implements ObservableScrollView.ScrollListner {
	private final MainFragment fragment;

	public MainScrollListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (MainFragment.getMainNoticeLayout(fragment) != null) {
			MainFragment.getMainNoticeLayout(fragment).setVisibility(t <= 0 ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
