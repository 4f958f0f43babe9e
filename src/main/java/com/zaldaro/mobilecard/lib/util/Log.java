package com.zaldaro.mobilecard.lib.util;

/**
 * The mobile card library's log, written to the platform log.
 */
public class Log {

	/** Whether card details may be written to the log. */
	public static boolean isPrintBlockingLog = false;

	public static void d(String tag, String message) {
		android.util.Log.d(tag, String.valueOf(message));
	}

	public static void e(String tag, String message) {
		android.util.Log.e(tag, String.valueOf(message));
	}
}
