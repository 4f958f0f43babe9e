package kr.co.skplanet.utils;

import android.util.Log;

/**
 * Stand-in for the SK planet SE library's logger (kr.co.skplanet.utils.LOG), which no registry
 * serves: printf-style messages and errors go to android.util.Log.
 */
public final class LOG {

    private static final String TAG = "LOG";

    private LOG() {
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(Throwable thrown) {
        Log.e(TAG, String.valueOf(thrown), thrown);
    }
}
