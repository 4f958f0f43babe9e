package com.zenvitec.locker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the lock-screen SDK's preference store: one named SharedPreferences file, opened
 * once by init and then read and written by key.
 */
public class PreferenceHelper {

	private static SharedPreferences prefs;

	public static void init(Context context, String name, boolean multiProcess) {
		if (prefs == null) {
			prefs = context.getApplicationContext().getSharedPreferences(name,
					multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
		}
	}

	public static String getString(String key, String defValue) {
		return prefs == null ? defValue : prefs.getString(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return prefs == null ? defValue : prefs.getInt(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs == null ? defValue : prefs.getBoolean(key, defValue);
	}

	public static void putString(String key, String value) {
		if (prefs != null) {
			prefs.edit().putString(key, value).apply();
		}
	}

	public static void putInt(String key, int value) {
		if (prefs != null) {
			prefs.edit().putInt(key, value).apply();
		}
	}

	public static void put(String key, String value) {
		putString(key, value);
	}

	public static void put(String key, int value) {
		putInt(key, value);
	}

	public static void put(String key, boolean value) {
		if (prefs != null) {
			prefs.edit().putBoolean(key, value).apply();
		}
	}
}
