package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): data
 * sources that read with the given user agent and report to the given listener.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    final Context context;
    final String userAgent;
    final TransferListener<?> listener;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<?> listener) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
