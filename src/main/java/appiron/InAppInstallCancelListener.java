package appiron;

import android.view.View;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/** Cancel button of the in-app install question: closes it. */
public class InAppInstallCancelListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public InAppInstallCancelListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = PointMainActivity.getTmDialog(activity);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
