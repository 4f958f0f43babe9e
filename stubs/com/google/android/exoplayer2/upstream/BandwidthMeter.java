package com.google.android.exoplayer2.upstream;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): estimates
 * the bandwidth, in bits per second.
 */
public interface BandwidthMeter {

    long getBitrateEstimate();
}
