package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView;
import net.daum.mf.map.api.MapView;

/**
 * The nearby products' map and list controls: the search radius, the favourite area's bar (open, close, set, go there),
 * the list brought back, zoom in and out, and the device's place.
 */
public class AreaClickListener implements View.OnClickListener {
	private final MyAroundProductActivity activity;

	public AreaClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.around_distance) {
			String unit = activity.getString(R.string.distance_unit);
			MyAroundProductActivity.accessShowRadiusDialog(activity, new String[] {500 + unit, 1000 + unit, 2000 + unit});
		} else if (id == R.id.area || id == R.id.area2) {
			MyAroundProductActivity.accessRestoreLayoutVisibility(activity);
		} else if (id == R.id.xbtn) {
			MyAroundProductActivity.accessMyAreaLayout(activity).setVisibility(View.INVISIBLE);
		} else if (id == R.id.xbtn2) {
			MyAroundProductActivity.accessMyArea2Layout(activity).setVisibility(View.INVISIBLE);
		} else if (id == R.id.setting || id == R.id.setting2) {
			MyAroundProductActivity.accessShowPopUpDialog(activity);
		} else if (id == R.id.linearMoveArea || id == R.id.linearMoveArea2 || id == R.id.moveArea || id == R.id.moveArea2) {
			MyAroundProductActivity.accessRequestAddressConversion(activity, MyAroundProductActivity.accessFavoriteArea(activity));
		} else if (id == R.id.listBtn) {
			// the list comes back to the middle; the screen's scroll rule lays the controls out for it
			MyAroundProductMovingListView list = MyAroundProductActivity.accessListView(activity);
			activity.listTopMargin.topMargin = activity.dpToPixel(activity.getResources().getInteger(R.integer.listview_middle));
			list.setLayoutParams(activity.listTopMargin);
			v.setVisibility(View.INVISIBLE);
			activity.onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getCount());
		} else if (id == R.id.zoomIn) {
			activity.daumMapView.zoomIn(true);
		} else if (id == R.id.zoomOut) {
			activity.daumMapView.zoomOut(true);
		} else if (id == R.id.currentLoaction) {
			activity.daumMapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
		}
	}
}
