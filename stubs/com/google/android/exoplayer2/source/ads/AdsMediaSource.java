package com.google.android.exoplayer2.source.ads;

import android.view.ViewGroup;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): content
 * media with the ads an ads loader inserts, shown over a view group.
 */
public final class AdsMediaSource implements MediaSource {

    public final MediaSource contentMediaSource;
    final DataSource.Factory dataSourceFactory;
    final ImaAdsLoader adsLoader;
    final ViewGroup adUiViewGroup;

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory, ImaAdsLoader adsLoader,
                          ViewGroup adUiViewGroup) {
        this.contentMediaSource = contentMediaSource;
        this.dataSourceFactory = dataSourceFactory;
        this.adsLoader = adsLoader;
        this.adUiViewGroup = adUiViewGroup;
    }
}
