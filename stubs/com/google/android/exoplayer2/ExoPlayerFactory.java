package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): builds the
 * players.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        return new SimpleExoPlayer(context, trackSelector, loadControl);
    }
}
