package com.kakao.util.helper.log;

import android.util.Log;

/**
 * Stand-in for the Kakao SDK's Logger (com.kakao.util.helper.log), which no registry serves: debug
 * lines go to android.util.Log.
 */
public final class Logger {

    private static final String TAG = "KakaoSDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
