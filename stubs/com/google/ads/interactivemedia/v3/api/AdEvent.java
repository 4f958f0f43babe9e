package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): an event of a playing ad; as the stand-in
 * serves no ad, none is ever made.
 */
public interface AdEvent {

    enum AdEventType {
        LOADED,
        STARTED,
        ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();

    Map<String, String> getAdData();
}
