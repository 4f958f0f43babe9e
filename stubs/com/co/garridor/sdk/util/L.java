package com.co.garridor.sdk.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GarriDor ad SDK's logger: writes to the Android log and keeps the lines in
 * memory, where the crash report reads them back.
 */
public class L {

	private static final String TAG = "GarriDor";
	private static final List<String> logData = new ArrayList<>();

	public static synchronized void d(String msg) {
		Log.d(TAG, msg);
		logData.add(msg);
	}

	public static synchronized void e(String msg) {
		Log.e(TAG, msg);
		logData.add(msg);
	}

	public static void printStackTrace(Exception e) {
		e(Log.getStackTraceString(e));
	}

	public static synchronized List<String> getLogData() {
		return new ArrayList<>(logData);
	}
}
