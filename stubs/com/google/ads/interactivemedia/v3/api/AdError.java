package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): why no ad was served.
 */
public final class AdError extends Exception {

    AdError(String message) {
        super(message);
    }
}
