package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): an ad; the stand-in serves none.
 */
public interface Ad {
}
