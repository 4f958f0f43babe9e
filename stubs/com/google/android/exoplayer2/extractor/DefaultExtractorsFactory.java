package com.google.android.exoplayer2.extractor;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the
 * container formats a progressive source reads.
 */
public final class DefaultExtractorsFactory {
}
