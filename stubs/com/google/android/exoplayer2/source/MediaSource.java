package com.google.android.exoplayer2.source;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): media that
 * a player is prepared with.
 */
public interface MediaSource {
}
