/*
 * Shows interstitial ads in a bottom sheet. The overloads funnel into the three-argument show,
 * which asks a NativeAdLoader for several ads for the stored ad unit. The result goes to a
 * BottomSheetAdsLoadedListener together with this handler, the optional event listener, the config
 * and the context.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdConfig;
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdHandler;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;

public class InterstitialAdBottomSheetHandler extends InterstitialAdHandler {
    final String adUnitId;

    public InterstitialAdBottomSheetHandler(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(@NonNull Context context) {
        show(context, null, null);
    }

    @Override
    public void show(@NonNull Context context, @Nullable InterstitialAdConfig config) {
        show(context, config, null);
    }

    @Override
    public void show(@NonNull Context context, @Nullable InterstitialAdConfig config, @Nullable OnInterstitialAdEventListener onInterstitialAdEventListener) {
        NativeAdLoader loader = new NativeAdLoader(adUnitId);
        // Without a config, five ads are requested. With a config, its ad count is used as given,
        // so a count of 3 requests 3 ads.
        int count = config != null ? config.getAdCount() : 5;
        loader.loadAds(
                new BottomSheetAdsLoadedListener(this, onInterstitialAdEventListener, config, context),
                count
        );
    }
}
