package com.igaworks.ssp;

import android.content.Context;

/**
 * Stand-in for the IGAWorks SSP ad SDK's entry point. Ads are not served here: init and destroy
 * only mark the SDK as started or stopped, and nothing is sent.
 */
public class IgawSSP {

	private static boolean initialized;

	public static void init(Context context) {
		initialized = true;
	}

	public static void destroy() {
		initialized = false;
	}
}
