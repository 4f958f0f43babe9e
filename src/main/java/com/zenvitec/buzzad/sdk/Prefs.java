/*
 * Process-wide wrapper around a single SharedPreferences store that init opens. The static getters
 * and setters use that store and throw a RuntimeException until init has run. Writes go through
 * apply on API 9 and above and through commit below that.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

class Prefs {
	private static SharedPreferences prefs;

	public static int getInt(String key, int defaultValue) {
		return getPrefs().getInt(key, defaultValue);
	}

	public static SharedPreferences getPrefs() {
		if (prefs == null) {
			throw new RuntimeException(
					"Prefs class not correctly instantiated please call Prefs.init(context, name) first");
		}
		return prefs;
	}

	public static String getString(String key, String defaultValue) {
		return getPrefs().getString(key, defaultValue);
	}

	/**
	 * @param applicationContext
	 *            - context used to open the preferences
	 * @param name
	 *            - name of the preferences to store
	 * @param multiProcess
	 *            - true if running in multi-process mode
	 */
	public static void init(Context applicationContext,
			String name, boolean multiProcess) {
		// Only the first init opens the store; later calls with another name or mode are ignored.
		if (prefs == null) {
			if (name == null) {
				throw new NullPointerException("Prefs name may not be null");
			}
			// MODE_MULTI_PROCESS is used only when requested and the API level is 11 or higher;
			// otherwise the store opens in private mode.
			prefs = applicationContext.getSharedPreferences(
					name,
					multiProcess && Build.VERSION.SDK_INT >= 11 ? Context.MODE_MULTI_PROCESS
							: Context.MODE_PRIVATE);
		}
	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putInt(key, value);
		if (Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			// apply returns at once and writes to disk in the background, while the new value is
			// visible to reads right away.
			editor.apply();
		}
	}

	public static void putString(String key, String value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(key, value);
		if (Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
}
