package appiron;

import android.view.View;

import com.fenlera.fragment.MainFragment;
import com.fenlera.view.DragDropManager;

/** The T-money circle as drop zone: points dropped on it start the point-to-money animation. */
public class MainDropZoneListener implements DragDropManager.DropZoneListener {
	private final MainFragment fragment;

	public MainDropZoneListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDrop(View zone, Object item) {
		if (fragment.isAdded()) {
			fragment.PointToMoneyBtnAni();
		}
	}

	@Override
	public void onDragEnded(View zone, boolean dropped) {
		MainFragment.getCirclePointLayout(fragment).setVisibility(View.VISIBLE);
		MainFragment.getPointToMoneyImage(fragment).setVisibility(View.GONE);
		MainFragment.getPointToMoneyButton(fragment).setVisibility(View.VISIBLE);
	}
}
