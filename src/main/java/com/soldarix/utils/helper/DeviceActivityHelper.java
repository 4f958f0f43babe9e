/*
 * Opens system settings screens and the phone's dial or call screen. Most launchers try a specific
 * screen and, if starting it throws, fall back to the general settings screen. The Wi-Fi launcher
 * instead falls through to startWireless3GSettings, which may itself try the wireless screen
 * before general settings.
 */
package com.soldarix.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class DeviceActivityHelper {
	public static void startSettings(Context context) {
		Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		context.startActivity(intent);
	}

	public static void startAirplaneModeSettings(Context context) {
		try {
			context.startActivity(new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS));
		} catch (Exception e) {
			startSettings(context);
		}
	}

	public static void startWirelessSettings(Context context) {
		try {
			context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
		} catch (Exception e) {
			startSettings(context);
		}
	}

	public static void startWifiSettings(Context context) {
		try {
			context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
		} catch (Exception e) {
			startWireless3GSettings(context);
		}
	}

	public static void startWireless3GSettings(Context context) {
		try {
			// Version strings starting with "4" take the explicit component path; other versions
			// pick a component by model prefix.
			if (DeviceInfoHelper.getAndroidOsVersion().startsWith("4")) { // Android 4.x
				Intent intent = new Intent();
				intent.setClassName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent);
			} else {
				// Prefixes are tested in order, and "S" matches any model starting with S, so a
				// more specific prefix must be checked before it.
				if (DeviceInfoHelper.getModel().startsWith("LG")) {
					Intent intent = new Intent();
					intent.setClassName("com.android.phone", "com.android.phone.Settings");
					intent.setAction("android.settings.WIRELESS_SETTINGS.NETWORK_MODE");
					context.startActivity(intent);
				} else if (DeviceInfoHelper.getModel().startsWith("IM")) {
					startActivity(context, "com.android.phone", "com.android.phone.Settings");
				} else if (DeviceInfoHelper.getModel().startsWith("S")) {
					startActivity(context, "com.android.settings", "com.android.settings.DataNetworkSetting");
				} else {
					// startWirelessSettings handles its own failure, so the outer catch is not
					// reached from this branch.
					startWirelessSettings(context);
				}
			}
		} catch (Exception e) {
			startSettings(context);
		}
	}

	public static void startSecuritySettings(Context context) {
		try {
			startActivity(context, "com.android.settings", "com.android.settings.SecuritySettings");
		} catch (Exception e) {
			startSettings(context);
		}
	}

	public static void startNfcSettings(Context context) {
		// ACTION_NFC_SETTINGS exists only from API 16, so older versions go straight to general
		// settings.
		if (Build.VERSION.SDK_INT >= 16) {
			try {
				context.startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
			} catch (Exception e) {
				startSettings(context);
			}
		} else {
			startSettings(context);
		}
	}

	/**
	 * tel must be a full URI with the "tel:" scheme; no exception is caught here or in
	 * startActionDial.
	 */
	public static void startActionCall(Context context, String tel) {
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse(tel));
		context.startActivity(intent);
	}

	public static void startActionDial(Context context, String tel) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(tel));
		context.startActivity(intent);
	}

	/**
	 * Starts an explicit component with no flags; an ActivityNotFoundException when the component
	 * is absent propagates, and the settings launchers above catch it.
	 */
	public static void startActivity(Context context, String packageName, String className) {
		Intent intent = new Intent();
		intent.setClassName(packageName, className);
		context.startActivity(intent);
	}
}
