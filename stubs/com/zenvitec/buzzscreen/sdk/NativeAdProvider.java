package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the lock-screen SDK's cross-process preference sender: hands a value to the
 * MultipleProcessesReceiver of this app (extras "key", "type" and the value under its key).
 */
class NativeAdProvider {

	static void putInt(Context context, String key, int value) {
		send(context, new Intent().putExtra("type", "int").putExtra(key, value), key);
	}

	static void putString(Context context, String key, String value) {
		send(context, new Intent().putExtra("type", "string").putExtra(key, value), key);
	}

	private static void send(Context context, Intent intent, String key) {
		intent.setClass(context, MultipleProcessesReceiver.class);
		intent.putExtra("key", key);
		context.sendBroadcast(intent);
	}
}
