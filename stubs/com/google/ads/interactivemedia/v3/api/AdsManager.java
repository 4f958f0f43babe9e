package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): plays the loaded ads; as the stand-in serves
 * no ad, none is ever loaded.
 */
public interface AdsManager {

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);

    void init();

    void start();

    void pause();

    void resume();

    void destroy();
}
