package com.google.android.exoplayer2.upstream;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): where
 * media bytes come from.
 */
public interface DataSource {

    interface Factory {
    }
}
