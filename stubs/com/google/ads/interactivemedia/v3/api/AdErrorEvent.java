package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): the ad error a listener is told of.
 */
public final class AdErrorEvent {

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    private final AdError error;

    AdErrorEvent(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }
}
