package com.google.android.exoplayer2.upstream.cache;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): keeps a
 * cache under a size, dropping what was used least recently.
 */
public final class LeastRecentlyUsedCacheEvictor {

    final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
