package com.google.android.exoplayer2;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the
 * unknown-time constant that SimpleExoPlayer's getDuration answers.
 */
public final class C {

    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE;

    private C() {
    }
}
