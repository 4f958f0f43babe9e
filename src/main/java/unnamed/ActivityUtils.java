package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Helpers of the payment (ZP) screens: the server's trade time shown to the user, and whether the app is in front. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** "yyyyMMddHHmmss" from the server becomes "yyyy.MM.dd HH:mm:ss"; a shorter value is shown as it is. */
    public static String formatTimestamp(String dtm) {
        if (dtm == null || dtm.length() < 14) {
            return dtm == null ? "" : dtm;
        }
        return dtm.substring(0, 4) + "." + dtm.substring(4, 6) + "." + dtm.substring(6, 8) + " "
                + dtm.substring(8, 10) + ":" + dtm.substring(10, 12) + ":" + dtm.substring(12, 14);
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
