package com.google.android.exoplayer2.upstream;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the region
 * of data a transfer reads.
 */
public final class DataSpec {

    private DataSpec() {
    }
}
