package appiron;

import android.view.ViewGroup;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** Sizes the map to the list's place: the whole screen with the list at the bottom (1), the room above it with the list in the middle (2). */
public class ListMapSizeRunnable implements Runnable {
	private final MyAroundProductActivity activity;
	private final int startPoint;

	public ListMapSizeRunnable(MyAroundProductActivity activity, int startPoint) {
		this.activity = activity;
		this.startPoint = startPoint;
	}

	@Override
	public void run() {
		if (startPoint == 1) {
			activity.mapLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		} else if (startPoint == 2) {
			activity.mapLayoutParams.height = activity.listTopMargin.topMargin;
		}
		activity.daumMapView.setLayoutParams(activity.mapLayoutParams);
	}
}
