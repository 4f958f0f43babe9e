package com.tapjoy;

/** Stand-in for the Tapjoy app settings: no settings are ever fetched here, so there is no instance. */
public class TapjoyAppSettings {

	public String savedLogLevel;

	public static TapjoyAppSettings getInstance() {
		return null;
	}
}
