package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;
import net.daum.mf.map.api.MapPoint;

/** A chain chosen from the list is shown in the middle of the map. */
public class ChainListItemClickListener implements AdapterView.OnItemClickListener {
	private final AroundChainActivity activity;

	public ChainListItemClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (AroundChainActivity.accessSingleChoiceDialog(activity) != null) {
			AroundChainActivity.accessSingleChoiceDialog(activity).dismiss();
		}
		double latitude = Double.parseDouble(AroundChainActivity.accessLatitudeList(activity).get(position));
		double longitude = Double.parseDouble(AroundChainActivity.accessLongitudeList(activity).get(position));
		AroundChainActivity.accessMapView(activity).setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(latitude, longitude), 1, true);
	}
}
