package com.tapjoy.internal;

import android.util.Log;

/** Stand-in for the Tapjoy SDK's debug switch: records a line to the Android log while enabled. */
public class InternalDebug {

	public static boolean enabled;

	public static void record(String message) {
		if (enabled) {
			Log.d("Tapjoy", message);
		}
	}
}
