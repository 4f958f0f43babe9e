package com.facebook.ads;

/** Stand-in for the Audience Network ad type: an ad with a placement id. */
public interface Ad {

	String getPlacementId();

	void loadAd();

	void destroy();
}
