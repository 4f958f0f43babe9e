package com.skt.usp.utils;

import android.content.Context;
import android.os.Build;

import unnamed.DeviceUtil;
import unnamed.SimUtil;

/**
 * Phone facts the UCP servers are told: its number, its USIM's serial and whether it is an emulator.
 */
public class Telephone {

    public static String getMdn(Context context) {
        return DeviceUtil.getMdn(context);
    }

    public static String getSimSerialNumber(Context context) {
        return SimUtil.getSimSerial(context);
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }
}
