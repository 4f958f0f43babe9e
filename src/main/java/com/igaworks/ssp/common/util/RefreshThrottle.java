/*
 * Gates a request made through SdkManager behind a stored last time and an interval in hours, with
 * a static inProgress flag checked at the start of loadIfDue. loadIfDue assigns the flag before
 * reading the stored pair, and then either issues the request or reassigns the flag and logs.
 * saveTimestamps reassigns the flag and stores the pair. The flag's assigned values come from
 * parsing deciphered numbers.
 */
package com.igaworks.ssp.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.igaworks.ssp.common.SdkManager;
import com.igaworks.ssp.common.listener.RequestListener;
import com.igaworks.ssp.common.util.log.Logger;

import java.util.Calendar;

import unnamed.StringCipher;

public class RefreshThrottle {
    /**
     * Static and unsynchronized, so it is shared by every caller in the process; since it is not
     * volatile, concurrent calls can both pass the check before either sets it.
     */
    private static boolean inProgress = false;

    /**
     * Writes only when both values are positive, so zero or negative input leaves the stored
     * values untouched, though inProgress is still reassigned first.
     */
    public static void saveTimestamps(Context context, long lastTime, long intervalHours) {
        inProgress = Integer.parseInt(StringCipher.decryptBytes12(775638736, -774250405, -808011912, 1272774193,
                new byte[]{})) > 1;
        if (lastTime > 0L && intervalHours > 0L) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(StringCipher.decryptBytes2(new byte[]{},
                        2135540326, -1564429894),
                        Integer.parseInt(StringCipher.decryptBytes12(775638736, -774250405, -808011912, 1272774193,
                        new byte[]{})) > 1 ? 1 : 0).edit();
                editor.putLong(StringCipher.decryptBytes12(-1353300949, 255700672, 836679763, 726410732, new byte[]{}),
                        lastTime);
                editor.putLong(StringCipher.decryptBytes11(-2079857630, 598366706, -1629901391, new byte[]{},
                        -2040750417), intervalHours);
                editor.commit();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A missing last time defaults to 0, which forces a request, and a missing interval defaults
     * to 168 hours. Example: lastTime 1,000,000 ms and an interval of 24 give a due time of
     * 1,000,000 + 86,400,000 = 87,400,000 ms, and the request is sent at or after that time.
     * Exceptions are swallowed.
     */
    public static void loadIfDue(Context context, RequestListener listener) {
        try {
            // A flag left set by an earlier call makes this call log a warning and return without
            // reading preferences.
            if (inProgress) {
                Logger.logWarningWithTag(Thread.currentThread(),
                        StringCipher.decryptBytes2(new byte[]{}, 2052358742, 1504656530));
                return;
            }
            inProgress = Integer.parseInt(StringCipher.decryptBytes1(1057380897, new byte[]{-1}, -52546028)) > 0;
            SharedPreferences preferences = context.getSharedPreferences(StringCipher.decryptBytes2(new byte[]{},
                    2135540326, -1564429894),
                    Integer.parseInt(StringCipher.decryptBytes12(775638736, -774250405, -808011912, 1272774193,
                    new byte[]{})) > 1 ? 1 : 0);
            long lastTime = preferences.getLong(StringCipher.decryptBytes12(-1353300949, 255700672, 836679763,
                    726410732, new byte[]{}), 0L);
            long intervalHours = preferences.getLong(StringCipher.decryptBytes11(-2079857630, 598366706, -1629901391,
                    new byte[]{}, -2040750417), 24 * 7);
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Hours are converted to milliseconds by multiplying by 3,600,000, and the current
            // time comes from Calendar in epoch milliseconds.
            if (lastTime == 0 || lastTime + (intervalHours * 1000 * 60 * 60) <= timeInMillis) {
                SdkManager.getInstance().getRequestManager().request(context, listener);
            } else {
                Logger.logWarningWithTag(Thread.currentThread(),
                        StringCipher.decryptBytes5(1964132386, new byte[]{}, -149115412, 1246239304));
                inProgress = Integer.parseInt(StringCipher.decryptBytes12(775638736, -774250405, -808011912,
                        1272774193, new byte[]{})) > 1;
            }
        } catch (Exception e) {
        }
    }
}
