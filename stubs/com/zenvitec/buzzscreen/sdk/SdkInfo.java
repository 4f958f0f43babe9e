package com.zenvitec.buzzscreen.sdk;

/** Stand-in for the lock-screen SDK's version info: the version of its BuildConfig. */
class SdkInfo {

	static String getVersion() {
		return BuildConfig.VERSION_NAME;
	}
}
