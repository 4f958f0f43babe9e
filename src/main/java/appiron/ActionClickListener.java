package appiron;

import android.view.View;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/** Confirm button of the point zone's notice dialogs: closes it. */
public class ActionClickListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public ActionClickListener(PointMainActivity activity) {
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
