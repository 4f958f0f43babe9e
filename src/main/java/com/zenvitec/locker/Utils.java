package com.zenvitec.locker;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TimeZone;

public class Utils {
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Only services in this app's own
        // package can match.
        for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getPackageName().equals(context.getPackageName())) {
                if (service.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API 20. Older releases fall back to the deprecated isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            return pm.isInteractive();
        }
        return pm.isScreenOn();
    }

    /**
     * Seconds since the epoch, truncated to int.
     */
    public static int getCurrentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static int getLocalToday() {
        // Days since the epoch in local standard time. The raw offset ignores daylight saving. At
        // timestamp 86399 with a +9h offset (32400 s): (86399 + 32400) / 86400 = 1.
        return (Utils.getCurrentTimestamp() + TimeZone.getDefault().getRawOffset() / 1000) / (60 * 60 * 24);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

    public static int getSlotTime(int offset) {
        // Start of the current UTC hour, moved by offset hours, in seconds. At 7265 s with offset
        // 1: (2 + 1) * 3600 = 10800.
        return (int)((System.currentTimeMillis()/1000/3600 + offset)*3600);
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        // An empty operator name is reported as "Unknown".
        if (carrierName.compareTo("") == 0) {
            carrierName = "Unknown";
        }

        return carrierName;
    }

    public static String urlEncode(String string) {
        String encodedString = "";

        try {
            // On failure the exception is only printed and "" is returned.
            encodedString = URLEncoder.encode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        return encodedString;
    }

    public static int dpToPx(Context context, int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
                dp, context.getResources().getDisplayMetrics());
    }

}
