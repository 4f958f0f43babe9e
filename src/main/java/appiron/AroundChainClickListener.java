package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.aroundchain.activity.AroundChainActivity;
import java.util.ArrayList;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

/** The map's buttons: the search radius, the list of the chains found, the device's place, zoom in and out, and a new search here. */
public class AroundChainClickListener implements View.OnClickListener {
	private final AroundChainActivity activity;
	// a lower level shows a smaller area
	private static final int MIN_ZOOM_LEVEL = 1;
	private static final int MAX_ZOOM_LEVEL = 12;
	private int zoomLevel = 2;

	public AroundChainClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		MapView mapView = AroundChainActivity.accessMapView(activity);
		if (id == R.id.around_distance) {
			String unit = activity.getString(R.string.distance_unit);
			AroundChainActivity.accessShowChoiceDialog(activity, new String[] {500 + unit, 1000 + unit, 1500 + unit}, false);
		} else if (id == R.id.allList) {
			ArrayList<String> names = AroundChainActivity.accessStoreNames(activity);
			String[] items = new String[names.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = AroundChainActivity.accessRepreNameList(activity).get(i) + " " + names.get(i);
			}
			AroundChainActivity.accessShowChoiceDialog(activity, items, true);
		} else if (id == R.id.currentLoactionBtn) {
			mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
			AroundChainActivity.accessShowProgress(activity);
		} else if (id == R.id.zoomInBtn || id == R.id.zoomOutBtn) {
			zoomLevel = id == R.id.zoomInBtn ? Math.max(MIN_ZOOM_LEVEL, zoomLevel - 1) : Math.min(MAX_ZOOM_LEVEL, zoomLevel + 1);
			mapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(AroundChainActivity.accessCurrentLatitude(activity),
					AroundChainActivity.accessCurrentLongitude(activity)), zoomLevel, true);
		} else if (id == R.id.searchChain) {
			AroundChainActivity.accessRequestChainList(activity);
		}
	}
}
