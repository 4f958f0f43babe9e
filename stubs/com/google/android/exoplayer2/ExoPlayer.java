package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): a player
 * that plays a MediaSource. $EventListener is the listener under the name the project's callers
 * give it, with the callbacks they implement.
 */
public interface ExoPlayer extends Player {

    interface $EventListener extends Player.EventListener {
        default void onPositionDiscontinuity() {
        }

        default void onTimelineChanged(Timeline timeline, Object manifest) {
        }
    }

    void prepare(MediaSource mediaSource);
}
