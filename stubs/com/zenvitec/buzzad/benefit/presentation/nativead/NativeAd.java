package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;

/** Stand-in for a loaded native ad of the ad-benefit SDK. */
public class NativeAd {

	private final Ad ad;

	public NativeAd(Ad ad) {
		this.ad = ad;
	}

	public Ad getAd() {
		return ad;
	}
}
