package com.fenlera.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's screen and event reports (TmoneyActivity.SendAnalyticsName, the locker's banners),
 * handed on to the analytics SDK. Reports made from the lock screen carry its mark.
 */
public class AnalyticsHelper {

    private static AnalyticsHelper instance;

    private final FirebaseAnalytics analytics;

    private AnalyticsHelper(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void sendView(String name, boolean isLocker) {
        Bundle params = new Bundle();
        params.putString("screen_name", name);
        params.putBoolean("locker", isLocker);
        analytics.logEvent("screen_view", params);
    }

    public void sendEvent(String category, String action, String label, boolean isLocker) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        params.putBoolean("locker", isLocker);
        analytics.logEvent("event", params);
    }
}
