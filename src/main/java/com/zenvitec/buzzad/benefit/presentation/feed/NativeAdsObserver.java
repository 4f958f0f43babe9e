package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.List;

/** Hands the view model's ads to the feed; the list is blended once the page's count follows both lists (LastLoadedCountObserver). */
class NativeAdsObserver implements Observer<List<NativeAd>> {
    final FeedFragment fragment;

    NativeAdsObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<NativeAd> nativeAds) {
        fragment.adsAdapter.setNativeAds(nativeAds);
    }
}
