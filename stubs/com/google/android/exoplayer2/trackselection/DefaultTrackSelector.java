package com.google.android.exoplayer2.trackselection;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): a track
 * selector that adapts to the bandwidth it is given.
 */
public class DefaultTrackSelector extends TrackSelector {

    final BandwidthMeter bandwidthMeter;

    public DefaultTrackSelector(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    public DefaultTrackSelector(Handler eventHandler, AdaptiveVideoTrackSelection.Factory videoTrackSelectionFactory) {
        this.bandwidthMeter = videoTrackSelectionFactory.bandwidthMeter;
    }
}
