package com.google.android.exoplayer2;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the error
 * a player reports to its listeners.
 */
public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(String message) {
        super(message);
    }
}
