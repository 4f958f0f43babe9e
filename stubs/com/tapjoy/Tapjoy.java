package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy offer-wall SDK. Offer walls and ads are not served here: a connect attempt
 * always fails (the ad server can't be reached), so the SDK is never connected and no placement gets
 * content. Nothing is sent.
 */
public class Tapjoy {

	private static boolean connected;
	private static String userId;
	private static TJEarnedCurrencyListener earnedCurrencyListener;

	public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, TJConnectListener listener) {
		connected = false;
		if (listener != null) {
			listener.onConnectFailure();
		}
		return false;
	}

	public static boolean isConnected() {
		return connected;
	}

	public static void setUserID(String id) {
		userId = id;
	}

	public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
		earnedCurrencyListener = listener;
	}

	public static void setActivity(Activity activity) {
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
		return new TJPlacement(null, placementName, listener);
	}
}
