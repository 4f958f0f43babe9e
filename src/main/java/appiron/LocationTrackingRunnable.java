package appiron;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;
import net.daum.mf.map.api.MapView;

/** Stops following the device a while after its place was found, so the map can be moved. */
public class LocationTrackingRunnable implements Runnable {
	private final AroundChainActivity activity;

	public LocationTrackingRunnable(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AroundChainActivity.accessMapView(activity).setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
	}
}
