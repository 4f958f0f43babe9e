package com.co.garridor.sdk.util;

import android.content.Context;

/** Stand-in for the GarriDor ad SDK's advertising-id helper: no ad id is read here, so it is empty. */
public class ADIDUtil {

	public static String getGoogleAdId(Context context) {
		return "";
	}
}
