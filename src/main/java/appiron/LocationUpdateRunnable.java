package appiron;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import net.daum.mf.map.api.MapView;

/** Stops following the device a while after its place was found, so the map can be moved. */
public class LocationUpdateRunnable implements Runnable {
	private final MyAroundProductActivity activity;

	public LocationUpdateRunnable(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.daumMapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
	}
}
