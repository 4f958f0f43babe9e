package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;

/**
 * Stand-in for a loaded native ad of the ad-benefit SDK: its ad, the unit it was loaded for, whether
 * its user took part (was rewarded) and whether it is too old to show (never, here).
 */
public class NativeAd {

	private final Ad ad;
	private final String unitId;
	private boolean participated;

	public NativeAd(Ad ad, String unitId) {
		this.ad = ad;
		this.unitId = unitId;
	}

	public Ad getAd() {
		return ad;
	}

	public boolean isParticipated() {
		return participated;
	}

	public void markAdParticipated() {
		participated = true;
	}

	public boolean isExpired() {
		return false;
	}
}
