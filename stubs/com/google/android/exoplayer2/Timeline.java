package com.google.android.exoplayer2;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the type
 * of the timeline a listener is told of; the stand-in never has one.
 */
public abstract class Timeline {
}
