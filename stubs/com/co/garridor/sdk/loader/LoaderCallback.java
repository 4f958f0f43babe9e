package com.co.garridor.sdk.loader;

import dalvik.system.DexClassLoader;

/** Stand-in for the GarriDor ad SDK's loader callback: told when the ad code's class loader is ready. */
public interface LoaderCallback {

	void onClassLoaderReady(DexClassLoader dexClassLoader);
}
