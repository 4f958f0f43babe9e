package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

/**
 * Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api), an ad SDK that no
 * registry serves. A plain stand-in that serves no ad: a loader answers every request with an ad
 * error, on the main thread.
 */
public final class ImaSdkFactory {

    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public AdsLoader createAdsLoader(Context context) {
        return new AdsLoader(context);
    }

    public AdDisplayContainer createAdDisplayContainer() {
        return new AdDisplayContainer();
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }
}
