package com.google.android.exoplayer2;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): how much
 * media a player buffers.
 */
public interface LoadControl {
}
