package com.google.android.exoplayer2.util;

import android.content.Context;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the user
 * agent, which is the application name it is given (the data source factories keep it unread).
 */
public final class Util {

    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName;
    }
}
