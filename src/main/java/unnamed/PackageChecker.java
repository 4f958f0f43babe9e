package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether another app (a partner or payment app) is installed on the device. */
public final class PackageChecker {

	private PackageChecker() {
	}

	public static boolean isInstalled(Context context, String packageName) {
		if (packageName == null || packageName.length() == 0) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		return isInstalled(context, packageName);
	}
}
