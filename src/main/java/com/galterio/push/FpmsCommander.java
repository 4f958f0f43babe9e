package com.galterio.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The push (FPMS) client's stored state: member and card numbers per app code, the FCM token, the device id,
 * notification settings and logos, and the ids of the last messages shown. Kept in the client's own preferences,
 * as BrivoTro_FpmsCommander keeps those of the brivotro channel.
 */
public class FpmsCommander {
    private static final String PREFS = "fpms_push";
    private static final int LAST_IDS = 10;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static boolean put(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    private static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static String getCno(Context context, String appCode) {
        return get(context, "cno_" + appCode);
    }

    public static boolean setCno(Context context, String appCode, String cno) {
        return put(context, "cno_" + appCode, cno);
    }

    public static String getUserId(Context context, String key) {
        return get(context, "userId_" + key);
    }

    public static boolean setUserId(Context context, String key, String userId) {
        return put(context, "userId_" + key, userId);
    }

    public static String getMbrId(Context context, String appCode) {
        return get(context, "mbrId_" + appCode);
    }

    public static boolean setMbrId(Context context, String appCode, String mbrId) {
        return put(context, "mbrId_" + appCode, mbrId);
    }

    public static boolean setMbrId(Context context, String appCode, String mbrId, String pushNoti) {
        put(context, "pushNoti_" + appCode, pushNoti);
        return setMbrId(context, appCode, mbrId);
    }

    public static String getCardType(Context context) {
        return get(context, "cardType");
    }

    public static boolean setCardType(Context context, String cardType) {
        return put(context, "cardType", cardType);
    }

    public static String getFcmToken(Context context) {
        return get(context, "fcmToken");
    }

    public static boolean setRegisteredDevice(Context context, String status) {
        return put(context, "registeredDevice", status);
    }

    public static String getMainAcitivityName(Context context) {
        return get(context, "mainActivity");
    }

    public static void setMainActivityName(Context context) {
        put(context, "mainActivity", context.getClass().getName());
    }

    public static String getNotify(Context context) {
        return prefs(context).getString("notify", "true");
    }

    public static boolean setNotify(Context context, boolean notify) {
        return put(context, "notify", String.valueOf(notify));
    }

    public static String getPassword(Context context) {
        return get(context, "password");
    }

    public static boolean setPassword(Context context, String password) {
        return put(context, "password", password);
    }

    /** Locked while a password is set. */
    public static boolean isLocked(Context context) {
        return get(context, "password").length() > 0;
    }

    public static String getPreview(Context context) {
        return prefs(context).getString("preview", "true");
    }

    public static boolean setPreview(Context context, boolean preview) {
        return put(context, "preview", String.valueOf(preview));
    }

    public static String getTPOPayment(Context context) {
        return get(context, "tpoPayment");
    }

    public static boolean setTPOPayment(Context context, String flag) {
        return put(context, "tpoPayment", flag);
    }

    public static String getAddBenifit(Context context) {
        return get(context, "addBenifit");
    }

    public static boolean setAddBenifit(Context context, String flag) {
        return put(context, "addBenifit", flag);
    }

    public static boolean getNotifyOnOff(Context context, String appCode) {
        return prefs(context).getBoolean("notifyOnOff_" + appCode, true);
    }

    public static boolean setNotifyOnOff(Context context, String appCode, boolean on) {
        return prefs(context).edit().putBoolean("notifyOnOff_" + appCode, on).commit();
    }

    public static boolean getNotifyTypeSound(Context context, String appCode) {
        return prefs(context).getBoolean("notifySound_" + appCode, true);
    }

    public static boolean getNotifyTypeVibrate(Context context, String appCode) {
        return prefs(context).getBoolean("notifyVibrate_" + appCode, true);
    }

    public static boolean setNotifyType(Context context, String appCode, boolean sound, boolean vibrate) {
        return prefs(context).edit().putBoolean("notifySound_" + appCode, sound)
                .putBoolean("notifyVibrate_" + appCode, vibrate).commit();
    }

    public static NotificationSetting getNotificationSetting(Context context) {
        NotificationSetting setting = new NotificationSetting();
        SharedPreferences sp = prefs(context);
        setting.setTpoAgree(sp.getString("tpoAgree", setting.getTpoAgree()));
        setting.setAlarmInfo(sp.getString("alarmInfo", setting.getAlarmInfo()));
        setting.setAlarmEvent(sp.getString("alarmEvent", setting.getAlarmEvent()));
        setting.setAlarmSound(sp.getString("alarmSound", setting.getAlarmSound()));
        setting.setAlarmVibrate(sp.getString("alarmVibrate", setting.getAlarmVibrate()));
        setting.setPushAgree(sp.getString("pushAgree", setting.getPushAgree()));
        setting.setPushNotice(sp.getString("pushNotice", setting.getPushNotice()));
        return setting;
    }

    /** Stores the values the setting holds; an empty value leaves the stored one. */
    public static boolean setNotificationSetting(Context context, NotificationSetting setting) {
        SharedPreferences.Editor editor = prefs(context).edit();
        String[][] values = {{"tpoAgree", setting.getTpoAgree()}, {"alarmInfo", setting.getAlarmInfo()},
                {"alarmEvent", setting.getAlarmEvent()}, {"alarmSound", setting.getAlarmSound()},
                {"alarmVibrate", setting.getAlarmVibrate()}, {"pushAgree", setting.getPushAgree()},
                {"pushNotice", setting.getPushNotice()}};
        for (String[] value : values) {
            if (value[1] != null && value[1].length() > 0) {
                editor.putString(value[0], value[1]);
            }
        }
        return editor.commit();
    }

    public static String[] getLastUniqueIds(Context context) {
        String ids = get(context, "lastUniqueIds");
        return ids.length() == 0 ? new String[0] : ids.split(",");
    }

    /** Keeps the ids of the last ten messages shown, the oldest dropped first. */
    public static boolean setLastUniqueId(Context context, String id) {
        List<String> ids = new ArrayList<>(Arrays.asList(getLastUniqueIds(context)));
        ids.add(id);
        while (ids.size() > LAST_IDS) {
            ids.remove(0);
        }
        return put(context, "lastUniqueIds", String.join(",", ids));
    }

    public static String getDeviceId(Context context) {
        String deviceId = get(context, "deviceId");
        if (deviceId.length() > 0) {
            return deviceId;
        }
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = new UUID(androidId.hashCode(), ((long) androidId.hashCode() << 32) | androidId.hashCode()).toString();
        put(context, "deviceId", deviceId);
        return deviceId;
    }

    public static HashMap<String, String> getDeviceInfo(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        HashMap<String, String> info = new HashMap<>();
        info.put("deviceId", getDeviceId(context));
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("agency", telephony == null || telephony.getSimOperatorName() == null ? "" : telephony.getSimOperatorName());
        return info;
    }

    public static int getPushLogoId(Context context) {
        return getInt(context, "logo");
    }

    public static void setPushLogoId(Context context, int id) {
        putInt(context, "logo", id);
    }

    public static int getPushLogoIdSmall(Context context) {
        return getInt(context, "logoSmall");
    }

    public static void setPushLogoIdSmall(Context context, int id) {
        putInt(context, "logoSmall", id);
    }

    public static int getPushLogoIdLocker(Context context) {
        return getInt(context, "logoLocker");
    }

    public static void setPushLogoIdLocker(Context context, int id) {
        putInt(context, "logoLocker", id);
    }

    public static int getPushLogoIdLockerSmall(Context context) {
        return getInt(context, "logoLockerSmall");
    }

    public static void setPushLogoIdLockerSmall(Context context, int id) {
        putInt(context, "logoLockerSmall", id);
    }

    public static int getPushLogoIdPayment(Context context) {
        return getInt(context, "logoPayment");
    }

    public static void setPushLogoIdPayment(Context context, int id) {
        putInt(context, "logoPayment", id);
    }

    public static int getPushLogoIdPaymentSmall(Context context) {
        return getInt(context, "logoPaymentSmall");
    }

    public static void setPushLogoIdPaymentSmall(Context context, int id) {
        putInt(context, "logoPaymentSmall", id);
    }

    public static int getPushLogoIdAddBenifit(Context context) {
        return getInt(context, "logoAddBenifit");
    }

    public static void setPushLogoIdAddBenifit(Context context, int id) {
        putInt(context, "logoAddBenifit", id);
    }

    public static int getPushLogoIdAddBenifitSmall(Context context) {
        return getInt(context, "logoAddBenifitSmall");
    }

    public static void setPushLogoIdAddBenifitSmall(Context context, int id) {
        putInt(context, "logoAddBenifitSmall", id);
    }
}
