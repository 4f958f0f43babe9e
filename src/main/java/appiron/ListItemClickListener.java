package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import net.daum.mf.map.api.MapView;

/** The search radius chosen (500, 1000 or 2000 m): shown on its button, then the products around the device are asked again. */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
	private static final int[] RADIUS = {500, 1000, 2000};
	private final MyAroundProductActivity activity;

	public ListItemClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyAroundProductActivity.accessSingleChoiceDialog(activity).dismiss();
		MyAroundProductActivity.accessSetSearchRadius(activity, RADIUS[position]);
		MyAroundProductActivity.accessAroundDistanceButton(activity).setText(RADIUS[position] + activity.getString(R.string.distance_unit));
		activity.daumMapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
	}
}
