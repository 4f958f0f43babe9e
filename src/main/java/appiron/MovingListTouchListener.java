package appiron;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView;

/**
 * Pulling the product list down from its top (further than a tap's jitter) moves it over the map; let go, it rests at the middle
 * or the bottom position, whichever is nearer.
 */
public class MovingListTouchListener implements View.OnTouchListener {
	private final MyAroundProductMovingListView listView;

	public MovingListTouchListener(MyAroundProductMovingListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!(listView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
			return false;
		}
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
		int middle = listView.dpToPixel(listView.resources.getInteger(R.integer.listview_middle));
		int bottom = listView.dpToPixel(listView.resources.getInteger(R.integer.listview_bottom));
		float y = event.getRawY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				MyAroundProductMovingListView.setDownY(listView, y);
				MyAroundProductMovingListView.setPageOffset(listView, params.topMargin);
				MyAroundProductMovingListView.setDragging(listView, false);
				return false;
			case MotionEvent.ACTION_MOVE:
				float diff = y - MyAroundProductMovingListView.getDownY(listView);
				if (!listView.moveEnabled || !MyAroundProductActivity.isListAtTop || (diff <= ViewConfiguration.get(v.getContext()).getScaledTouchSlop() && !MyAroundProductMovingListView.isDragging(listView))) {
					return false;
				}
				if (!MyAroundProductMovingListView.isDragging(listView)) {
					MotionEvent cancel = MotionEvent.obtain(event);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					listView.onTouchEvent(cancel);
					cancel.recycle();
				}
				MyAroundProductMovingListView.setDragging(listView, true);
				MyAroundProductMovingListView.setVelocity(listView, diff);
				params.topMargin = Math.max(0, Math.min(bottom, MyAroundProductMovingListView.getPageOffset(listView) + (int) diff));
				listView.setLayoutParams(params);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (!MyAroundProductMovingListView.isDragging(listView)) {
					return false;
				}
				params.topMargin = Math.abs(params.topMargin - middle) <= Math.abs(params.topMargin - bottom) ? middle : bottom;
				listView.setLayoutParams(params);
				MyAroundProductMovingListView.setDragging(listView, false);
				MyAroundProductMovingListView.setOverScrolled(listView, false);
				return true;
			default:
				return false;
		}
	}
}
