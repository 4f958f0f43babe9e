package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Stand-in for the lock-screen SDK's app-info helper: the host app's icon and label. */
class AppInfo {

	static int getIconResourceId(Context context) {
		return context.getApplicationInfo().icon;
	}

	static String getLabel(Context context) {
		ApplicationInfo info = context.getApplicationInfo();
		return String.valueOf(context.getPackageManager().getApplicationLabel(info));
	}
}
