package com.tapjoy;

/** Stand-in for the Tapjoy placement video callbacks. */
public interface TJPlacementVideoListener {

	void onVideoStart(TJPlacement placement);

	void onVideoError(TJPlacement placement, String error);

	void onVideoComplete(TJPlacement placement);
}
