package unnamed;

import android.content.Context;

/**
 * Stand-in for the KIWI device security module the SE library starts before an OTA lock:
 * the module is outside code that is not served, so starting it only records the context.
 */
public final class KiwiWrapper {

    private static Context context = null;

    private KiwiWrapper() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
