package com.facebook.ads;

/** Stand-in for the Audience Network ad type: an ad that loads. */
public interface Ad {

	void loadAd();
}
