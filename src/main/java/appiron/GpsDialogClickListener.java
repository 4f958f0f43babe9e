package appiron;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/** The nearby products' location question leads to the device's location settings. */
public class GpsDialogClickListener implements View.OnClickListener {
	private final MyAroundProductActivity activity;

	public GpsDialogClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MyAroundProductActivity.accessGpsDialog(activity) != null) {
			MyAroundProductActivity.accessGpsDialog(activity).dismiss();
		}
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
