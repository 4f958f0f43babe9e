package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;

import java.util.List;

/**
 * Stand-in for the ad-benefit SDK's native-ad loader: hands each load to the SDK's ads loader
 * through the SDK's own listeners (FirstNativeAdLoadListener, NativeAdListCollector). The ads
 * loader serves no ad here, so every load ends in the empty-response error.
 */
public class NativeAdLoader {

	public interface OnAdLoadedListener {
		void onAdLoaded(NativeAd ad);

		void onLoadError(AdError adError);
	}

	public interface OnAdsLoadedListener {
		void onAdsLoaded(List<NativeAd> ads);

		void onLoadError(AdError adError);
	}

	final String adUnitId;

	public NativeAdLoader(String unitId) {
		this.adUnitId = unitId;
	}

	public void loadAd(OnAdLoadedListener listener) {
		new AdsLoader(adUnitId).loadAds(new FirstNativeAdLoadListener(this, listener), 1, true, false);
	}

	public void loadAds(OnAdsLoadedListener listener, int count, boolean imageTypeEnabled, boolean ignoreFrequencyCapping) {
		new AdsLoader(adUnitId).loadAds(new NativeAdListCollector(this, listener), count, imageTypeEnabled,
				ignoreFrequencyCapping);
	}
}
