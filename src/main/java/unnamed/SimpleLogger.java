package unnamed;

import android.util.Log;

/** The refund screens' short log calls: a debug line under the app's tag, an error line under a given tag. */
public final class SimpleLogger {
    private static final String TAG = SimpleLogger.class.getSimpleName();

    private SimpleLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
