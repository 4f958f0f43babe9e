package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.List;

/** Shows the view model's ads in the feed list. */
class NativeAdsObserver implements Observer<List<NativeAd>> {
    final FeedFragment fragment;

    NativeAdsObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<NativeAd> nativeAds) {
        fragment.adsAdapter.setNativeAds(nativeAds);
        fragment.feedObjectsAdapter.refresh();
    }
}
