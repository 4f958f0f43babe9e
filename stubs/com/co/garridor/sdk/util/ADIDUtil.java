package com.co.garridor.sdk.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Stand-in for the GarriDor ad SDK's advertising-id helper: it asks Google Play services'
 * AdvertisingIdClient (on the class path) for the ad id, and answers "" when that fails, e.g. where
 * Play services are absent.
 */
public class ADIDUtil {

	public static String getGoogleAdId(Context context) {
		try {
			return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
		} catch (Exception e) {
			return "";
		}
	}
}
