package com.zenvitec.buzzscreen.sdk;

/**
 * Stand-in for the lock-screen SDK's server address holder. The SDK's server is not reached from
 * here: a path is made into a URL of this device, where nothing answers.
 */
class ImageLoaderHolder {

	static String buildUrl(String path) {
		return "http://localhost/" + path;
	}
}
