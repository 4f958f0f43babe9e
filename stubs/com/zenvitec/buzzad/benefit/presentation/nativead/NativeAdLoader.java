package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

/**
 * Stand-in for the ad-benefit SDK's native-ad loader. Ads are not served here: every load is
 * answered with the empty-response error.
 */
public class NativeAdLoader {

	public interface OnAdLoadedListener {
		void onAdLoaded(NativeAd ad);

		void onLoadError(AdError adError);
	}

	private final String unitId;

	public NativeAdLoader(String unitId) {
		this.unitId = unitId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void loadAd(OnAdLoadedListener listener) {
		listener.onLoadError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
	}
}
