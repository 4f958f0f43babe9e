package com.zenvitec.buzzad.benefit.presentation.feed.ad;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/** The ad rows of the feed: a NativeAdView for each ad, bound by the subclass. */
public abstract class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.NativeAdViewHolder> {

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView nativeAdView;

        public NativeAdViewHolder(NativeAdView nativeAdView) {
            super(nativeAdView);
            this.nativeAdView = nativeAdView;
        }
    }

    private final List<NativeAd> nativeAds = new ArrayList<>();
    protected NativeAdView.OnNativeAdEventListener onNativeAdEventListener;

    public void setNativeAds(List<NativeAd> ads) {
        nativeAds.clear();
        if (ads != null) {
            nativeAds.addAll(ads);
        }
    }

    public void setOnNativeAdEventListener(NativeAdView.OnNativeAdEventListener listener) {
        this.onNativeAdEventListener = listener;
    }

    @Override
    public int getItemCount() {
        return nativeAds.size();
    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NativeAdViewHolder(new NativeAdView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, int position) {
        onBindViewHolder(holder, nativeAds.get(position));
    }

    public abstract void onBindViewHolder(NativeAdViewHolder holder, NativeAd nativeAd);
}
