package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * What the USP server is told about this client: its kind of device and its id (the phone number).
 */
public final class ClientUtils {

    private ClientUtils() {
    }

    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getClientId(Context context) {
        return DeviceUtil.getMdn(context);
    }
}
