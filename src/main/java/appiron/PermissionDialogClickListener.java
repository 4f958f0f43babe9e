package appiron;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.fenlera.utils.PermissionUtils;

/** The user read why the permissions are needed: the dialog closes and the system asks for them. */
public class PermissionDialogClickListener implements View.OnClickListener {
	private final Activity activity;
	private final String[] permissions;
	private final int requestCode;

	public PermissionDialogClickListener(Activity activity, String[] permissions, int requestCode) {
		this.activity = activity;
		this.permissions = permissions;
		this.requestCode = requestCode;
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onClick(View v) {
		if (PermissionUtils.permissionDialog != null) {
			PermissionUtils.permissionDialog.dismiss();
		}
		activity.requestPermissions(permissions, requestCode);
	}
}
