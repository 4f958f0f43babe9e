package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): answers each ads request with an ad error, on
 * the main thread, and so never loads an ads manager.
 */
public class AdsLoader {

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final Handler handler;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<AdErrorEvent.AdErrorListener>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<AdsLoadedListener>();

    AdsLoader(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        final AdErrorEvent event = new AdErrorEvent(new AdError("no ad: the ad service is not available"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AdErrorEvent.AdErrorListener listener : new ArrayList<AdErrorEvent.AdErrorListener>(errorListeners)) {
                    listener.onAdError(event);
                }
            }
        });
    }
}
