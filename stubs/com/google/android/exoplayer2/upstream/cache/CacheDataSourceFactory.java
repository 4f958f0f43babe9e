package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): data
 * sources that read through a cache, with the given flags.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {

    final SimpleCache cache;
    final DataSource.Factory upstreamFactory;
    final int flags;

    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory, int flags) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.flags = flags;
    }
}
