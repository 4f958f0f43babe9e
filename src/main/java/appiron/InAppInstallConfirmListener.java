package appiron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/** Confirm button of the in-app install question: closes it and opens the store page of the package the screen was given. */
public class InAppInstallConfirmListener implements View.OnClickListener {
	private final PointMainActivity activity;

	public InAppInstallConfirmListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TmoneyDialog dialog = PointMainActivity.getTmDialog(activity);
		if (dialog != null) {
			dialog.dismiss();
		}
		String packageName = activity.getIntent().getStringExtra(PointMainActivity.EXTRA_PACKAGE_NAME);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
