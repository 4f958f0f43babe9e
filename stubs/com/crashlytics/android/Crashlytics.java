package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Stand-in for the Crashlytics crash-reporting kit: handed to Fabric, it reports nothing. */
public class Crashlytics extends Kit {

	@Override
	public String getVersion() {
		return "0";
	}
}
