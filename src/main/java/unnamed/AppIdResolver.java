package unnamed;

import android.content.Context;

/**
 * The id the carrier servers know the calling application by: its package name.
 */
public final class AppIdResolver {

    private AppIdResolver() {
    }

    public static String getCallAppId(Context context) {
        return context.getPackageName();
    }
}
