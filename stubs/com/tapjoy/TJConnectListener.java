package com.tapjoy;

/** Stand-in for the Tapjoy connect callback. */
public interface TJConnectListener {

	void onConnectSuccess();

	void onConnectFailure();
}
