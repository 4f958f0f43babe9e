package com.zenvitec.buzzad.benefit.presentation.feed.ad;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

/** Binds each ad row to its ad and lets the feed hear its events. */
public class DefaultAdsAdapter extends AdsAdapter {
    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, NativeAd nativeAd) {
        holder.nativeAdView.setNativeAd(nativeAd);
        if (onNativeAdEventListener != null) {
            holder.nativeAdView.addOnNativeAdEventListener(onNativeAdEventListener);
        }
    }
}
