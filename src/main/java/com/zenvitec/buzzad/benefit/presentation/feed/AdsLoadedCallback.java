package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;

import java.util.ArrayList;
import java.util.List;

/** Keeps the ads (or the error) of a feed load in its loader, then lets the loader report. */
class AdsLoadedCallback implements NativeAdLoader.OnAdsLoadedListener {
    final FeedObjectsLoader loader;

    AdsLoadedCallback(FeedObjectsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> ads) {
        loader.ads = ads;
        loader.notifyIfReady();
    }

    @Override
    public void onLoadError(AdError adError) {
        loader.ads = new ArrayList<>();
        loader.adError = adError;
        loader.notifyIfReady();
    }
}
