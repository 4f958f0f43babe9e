package appiron;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

/** The essential-permission dialog was dismissed with back: the system still asks for the permissions. */
public class PermissionDialogCancelListener implements DialogInterface.OnCancelListener {
	private final Activity activity;
	private final String[] permissions;
	private final int requestCode;

	public PermissionDialogCancelListener(Activity activity, String[] permissions, int requestCode) {
		this.activity = activity;
		this.permissions = permissions;
		this.requestCode = requestCode;
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.requestPermissions(permissions, requestCode);
	}
}
