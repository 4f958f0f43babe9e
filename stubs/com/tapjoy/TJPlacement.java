package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for a Tapjoy placement (one ad or offer-wall slot). No content is served here: a request
 * is answered with a failure, and the placement never has content to show.
 */
public class TJPlacement {

	private final String name;
	private final TJPlacementListener listener;
	private TJPlacementVideoListener videoListener;

	public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
		this.name = placementName;
		this.listener = listener;
	}

	public String getName() {
		return name;
	}

	public void setVideoListener(TJPlacementVideoListener videoListener) {
		this.videoListener = videoListener;
	}

	public void requestContent() {
		if (listener != null) {
			listener.onRequestFailure(this, new TJError("no content available"));
		}
	}

	public boolean isContentAvailable() {
		return false;
	}

	public void showContent() {
	}
}
