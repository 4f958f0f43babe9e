package unnamed;

import android.content.Context;

/** The device helper that the device info provider holds, one for the application. */
public class DeviceHelper {
    private static DeviceHelper instance;

    private DeviceHelper(Context context) {
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper(context.getApplicationContext());
        }
        return instance;
    }
}
