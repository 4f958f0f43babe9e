package com.co.garridor.sdk;

import android.content.Context;

import com.co.garridor.sdk.loader.LoaderCallback;

import dalvik.system.DexClassLoader;

/**
 * Stand-in for the GarriDor ad SDK's class-loader provider, which downloads the ad network's code
 * at run time. Ads are not served here: there is no ad code to load, so no class loader is ever
 * handed out and a request is never answered.
 */
public class AdClassLoaderProvider {

	public static DexClassLoader getClassLoader(Context context) {
		return null;
	}

	public static void requestClassLoader(Context context, LoaderCallback callback) {
	}
}
