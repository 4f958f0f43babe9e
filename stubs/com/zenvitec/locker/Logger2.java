package com.zenvitec.locker;

import android.util.Log;

/** Stand-in for the lock-screen SDK's switchable logger: writes to the Android log while enabled. */
public class Logger2 {

	private static boolean enabled = true;

	public static void setEnabled(boolean enabled) {
		Logger2.enabled = enabled;
	}

	public static void debug(String tag, String msg) {
		if (enabled) Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		if (enabled) Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		if (enabled) Log.w(tag, msg);
	}

	public static void error(String tag, String msg) {
		if (enabled) Log.e(tag, msg);
	}
}
