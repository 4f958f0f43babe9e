package com.google.android.exoplayer2.trackselection;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): picks the
 * tracks a player renders.
 */
public abstract class TrackSelector {
}
