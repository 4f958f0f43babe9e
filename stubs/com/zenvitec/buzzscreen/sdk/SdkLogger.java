package com.zenvitec.buzzscreen.sdk;

import android.util.Log;

/** Stand-in for the lock-screen SDK's logger: writes to the Android log. */
class SdkLogger {

	static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
