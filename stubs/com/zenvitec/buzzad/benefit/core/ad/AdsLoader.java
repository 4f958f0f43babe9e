package com.zenvitec.buzzad.benefit.core.ad;

import com.zenvitec.buzzad.benefit.core.models.Ad;

import java.util.Collection;

/**
 * Stand-in for the ad-benefit SDK's ads loader, the SDK's call to its ad server. Ads are not
 * served here: every load is answered with the empty-response error.
 */
public class AdsLoader {

	public interface OnAdsLoadedListener {
		void onAdsLoaded(Collection<Ad> ads);

		void onError(AdError error);
	}

	private final String unitId;

	public AdsLoader(String unitId) {
		this.unitId = unitId;
	}

	public void loadAds(OnAdsLoadedListener listener, int count, boolean imageTypeEnabled, boolean ignoreFrequencyCapping) {
		listener.onError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
	}
}
