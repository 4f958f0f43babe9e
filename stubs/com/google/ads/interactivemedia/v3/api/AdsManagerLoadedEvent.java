package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): tells that an ads manager loaded; the
 * stand-in loads none.
 */
public interface AdsManagerLoadedEvent {

    AdsManager getAdsManager();
}
