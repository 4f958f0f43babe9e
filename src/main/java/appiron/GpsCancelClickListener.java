package appiron;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

/** The location setting question's right button (Check) leads to the device's location settings, as on the nearby products screen. */
public class GpsCancelClickListener implements View.OnClickListener {
	private final AroundChainActivity activity;

	public GpsCancelClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AroundChainActivity.accessGpsDialog(activity) != null) {
			AroundChainActivity.accessGpsDialog(activity).dismiss();
		}
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
