package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): a media
 * cache in a folder.
 */
public final class SimpleCache {

    final File cacheDir;
    final LeastRecentlyUsedCacheEvictor evictor;

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }
}
