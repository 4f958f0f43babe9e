package com.soldarix.utils.helper;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoHelper {

	/** The version name of this app, "" when it can't be read. */
	public static String getAppVersion(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getSDKVersion(Context context) {
		return DeviceInfoHelper.getSDKVersion(context);
	}

	public static String getAppPackageName(Context context) {
		return context.getPackageName();
	}
}
