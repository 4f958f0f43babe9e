package com.igaworks.ssp.common;

import android.content.Context;

/**
 * Stand-in for the IGAWorks SSP's record of the app it serves ads to. No app is registered with the
 * SSP here, so the app's id is its own package name.
 */
public class AppInfo {

	public final String appId;

	private AppInfo(String appId) {
		this.appId = appId;
	}

	public static AppInfo getInfo(Context context) {
		return new AppInfo(context.getPackageName());
	}
}
