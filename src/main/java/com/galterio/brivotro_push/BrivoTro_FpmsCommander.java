/*
 * Keeps a push client's per-device state in one SharedPreferences store taken from the Context,
 * and gathers device, SIM and line details from TelephonyManager, Build and a static lookup on a
 * class named at run time. Every preference read starts at getPreferences and every write at
 * getEditor. A write stages one value on the editor and then makes a no-argument call on the
 * editor that staging returned. Keys, fallbacks and most method and class names are StringCipher
 * values, and each getter shares its key expression with its setter, so both sides must keep
 * identical cipher arguments. getDeviceId derives an identifier once and caches it through
 * setDeviceId, and isNewMessage and setLastUniqueId track message ids already seen.
 */
package com.galterio.brivotro_push;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.StringCipher;

/**
 * No fields and no instances are used: every member is static, so the only state shared between
 * calls is what sits in the preferences store. Most platform and library calls are made by name
 * through reflection on runtime classes, so a wrong name fails only at run time, as
 * NoSuchMethodException or ClassNotFoundException.
 */
public class BrivoTro_FpmsCommander {

    /**
     * Maps the SIM operator name to one of several StringCipher codes by testing, in order,
     * whether its upper-cased form starts with each StringCipher prefix. It never passes an
     * Exception to its caller: a null name keeps the default, and any Exception raised while
     * reading or comparing restores it. getDeviceInfo puts the result in the map it returns.
     */
    private static String getAgencyCode(TelephonyManager telephonyManager) {
        // The default is set before the try so that a name matching none of the prefixes falls
        // through to it as well. The same cipher arguments appear on the null and catch paths, so
        // all three give one value. This cipher call is also the number getPreferences parses for
        // its mode, so it has to stay numeric.
        String agency = StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731);
        try{
            // getSimOperatorName is asked again in each later test rather than held in a local, so
            // this check only guards this one call. If a later re-read returned null, toUpperCase
            // would throw and the catch below would return the default.
            if (telephonyManager.getSimOperatorName() == null) {
                agency = StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731);
            } else if (telephonyManager.getSimOperatorName().toUpperCase().startsWith(StringCipher.decryptBytes3(-1783655743, 1461615384, new byte[]{}))) {
                // The tests run top to bottom and the first hit wins, so reordering the branches
                // changes the result for any operator name that starts with more than one prefix.
                // This code comes from the same cipher call that isNewMessage and several setters
                // parse with Integer.parseInt, so it must remain a number.
                agency = StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391);
            } else if (telephonyManager.getSimOperatorName().toUpperCase().startsWith(StringCipher.decryptBytes5(192750384, new byte[]{}, -801573552, 824830881))) {
                agency = StringCipher.decryptBytes10(-618434551, 1260210455, new byte[]{}, 813509747, -922605723);
            } else if (telephonyManager.getSimOperatorName().toUpperCase().startsWith(StringCipher.decryptBytes12(2077301227, 12795889, -1039556571, -1277659308, new byte[]{}))) {
                // This code is the same cipher call that getPhoneNum parses as an integer to
                // choose its cut index.
                agency = StringCipher.decryptBytes8(new byte[]{}, 376818025, 447742682, -848667338, 450827381);
            }
        } catch(Exception e) {
            // Catching here keeps a TelephonyManager failure from aborting getDeviceInfo. Errors
            // are not caught and still propagate.
            agency = StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731);
        }
        return agency;
    }

    /**
     * Returns the class name that setByPassActivityName stored, passing the shared fallback string
     * as the second argument of the read. Reflection failures surface as the declared checked
     * exceptions, unlike the getters that wrap their body in try and rethrow.
     */
    public static String getByPassAcitivityName(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        // The two-String read method is looked up on the runtime class of preferences with
        // getMethod, which finds only public methods. The key is the same cipher call that
        // setByPassActivityName writes.
        return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes10(318355103, -1852414610, new byte[]{}, 1847332349, 973077944), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
    }

    /**
     * Reads the card type that setCardType writes under the same key. Any Throwable, including the
     * checked reflection exceptions, is passed on unchanged by rethrow. The method therefore
     * declares no checked exceptions, yet it can still throw them.
     */
    public static String getCardType(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(-575430655, 824005970, 990079362, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        } catch (Throwable throwable) {
            // Writing throw rethrow(...) lets the compiler treat the catch as ending the method;
            // rethrow itself always throws.
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the value setCno stored for one card. The key is built on a StringBuilder from a
     * StringCipher prefix and cardNo, so each card number gets its own entry, and getCno and
     * setCno must build the key identically.
     */
    public static String getCno(Context context, String cardNo) {
        try {
            SharedPreferences preferences = getPreferences(context);
            // The builder chain appears twice. The first copy only supplies getClass() for finding
            // the no-argument String method, and that method then runs on the second, separately
            // built copy. Only the second copy's content becomes the key.
            return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes6(1819659702, -458251028, new byte[]{}, 507093923)), cardNo).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes6(1819659702, -458251028, new byte[]{}, 507093923)), cardNo)), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the cached device identifier, or derives one, stores it with setDeviceId and returns
     * it. Derivation combines secureId from a static lookup with, below API 29, the telephony
     * device id and SIM serial. It feeds the int results of a no-argument method on those strings
     * into a UUID whose text form becomes the identifier. Because the result is cached, later
     * calls return the stored text even if the inputs change.
     */
    public static String getDeviceId(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        // The key is the one setDeviceId writes and also the key getDeviceInfo uses for its first
        // entry.
        String deviceId = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(1317258454, -2117300422, 1726729480, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        // The cached value is returned only when the Boolean test of deviceId against the shared
        // fallback string returns false. A true result falls through to a fresh derivation.
        if (!(Boolean)deviceId.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke((Object)deviceId, (Object)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351))) {
            return deviceId;
        } else {
            // The TelephonyManager is fetched through a one-String method on the context's runtime
            // class and cast. A different return type would fail here with ClassCastException.
            TelephonyManager telephonyManager = (TelephonyManager)context.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -575894498, 693048476, -493559531, -984729018), String.class).invoke(context, StringCipher.decryptBytes12(-1974064321, 2012845248, -625395631, -2040588406, new byte[]{}));
            // From API level 29 the telephony device id and SIM serial are not read at all, and
            // the UUID depends only on androidId.
            if (Build.VERSION.SDK_INT >= 29) {
                // idBuilder starts from the shared fallback string and then receives secureId, so
                // androidId comes from both. The pre-29 branch repeats these steps exactly.
                StringBuilder idBuilder = (StringBuilder)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
                ContentResolver resolver = (ContentResolver)context.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -812328294, 1309161327, 1943362641)).invoke(context);
                // The target is a static method, so invoke gets a null receiver. Its class comes
                // from Class.forName, which is why getDeviceId declares ClassNotFoundException.
                String secureId = (String)Class.forName(StringCipher.decryptBytes9(408747098, new byte[]{}, -1210474971, -2122481415, -2098820575)).getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), ContentResolver.class, String.class).invoke((Object)null, resolver, StringCipher.decryptBytes12(-1109839318, 798044596, 1473587820, 32590968, new byte[]{}));
                idBuilder = (StringBuilder)idBuilder.getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(idBuilder, secureId);
                String androidId = (String)idBuilder.getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(idBuilder);
                // Writes a StringCipher label and androidId to the debug log. The message chain is
                // built several times, and only the last copy's content is logged.
                BrivoTro_Logger.d((String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})).getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})), androidId).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})), androidId)));
                // Let h be the int the no-argument method returns for androidId; it is fetched
                // three times. The UUID's high half is (long)h and its low half is ((long)h << 32)
                // | (long)h. With h = 16 the halves are 0x10 and 0x0000001000000010. The cast
                // sign-extends, so a negative h such as -1 turns the low half into
                // 0xFFFFFFFFFFFFFFFF and absorbs the shifted copy.
                UUID uuid = new UUID((long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue(), (long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue() << 32 | (long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue());
                // The identifier is the text form of the UUID, produced by a no-argument method
                // found on UUID's class. This text is what setDeviceId caches.
                deviceId = (String)uuid.getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(uuid);
            } else {
                // Both telephony strings start from the shared fallback string, so they hold a
                // defined value even when the try below fails before assigning them.
                String tmDevice = StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351);
                String tmSerial = StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351);
                boolean isHuavel = false;

                try {
                    // String concatenation turns a null device id into the text "null" after the
                    // prefix. A null return therefore still counts as success; only a thrown
                    // exception leaves isHuavel false.
                    tmDevice = StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351) + telephonyManager.getDeviceId();
                    // tmDevice and tmSerial are each written to the debug log after a StringCipher
                    // label.
                    BrivoTro_Logger.d(StringCipher.decryptBytes3(-49677012, -1052905133, new byte[]{}) + tmDevice);
                    tmSerial = StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351) + telephonyManager.getSimSerialNumber();
                    BrivoTro_Logger.d(StringCipher.decryptBytes6(-901244377, 1653245508, new byte[]{}, 1625185431) + tmSerial);
                    // isHuavel becomes true only after both telephony reads and both log calls
                    // finish without an exception. If the serial read throws after tmDevice was
                    // set, tmDevice keeps its new value but the flag stays false. The UUID then
                    // takes the androidId-only form below.
                    isHuavel = true;
                } catch (Exception e) {
                }

                // These steps repeat the API 29 derivation exactly, so both branches produce the
                // same androidId for the same secureId.
                StringBuilder idBuilder = (StringBuilder)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
                ContentResolver resolver = (ContentResolver)context.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -812328294, 1309161327, 1943362641)).invoke(context);
                String secureId = (String)Class.forName(StringCipher.decryptBytes9(408747098, new byte[]{}, -1210474971, -2122481415, -2098820575)).getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), ContentResolver.class, String.class).invoke((Object)null, resolver, StringCipher.decryptBytes12(-1109839318, 798044596, 1473587820, 32590968, new byte[]{}));
                idBuilder = (StringBuilder)idBuilder.getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(idBuilder, secureId);
                String androidId = (String)idBuilder.getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(idBuilder);
                BrivoTro_Logger.d((String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})).getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})), androidId).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1235202456, 1190014744, 1456147560, new byte[]{})), androidId)));
                UUID uuid;
                // Selects which strings feed the low half of the UUID; the high half always comes
                // from androidId.
                if (isHuavel) {
                    // The high half is (long)a for androidId, and the low half is ((long)d << 32)
                    // | (long)s for tmDevice and tmSerial. With a = 7, d = 2 and s = 3 the halves
                    // are 0x7 and 0x0000000200000003. A negative s such as -2 sign-extends to
                    // 0xFFFFFFFFFFFFFFFE, and the OR leaves that value whatever d was.
                    uuid = new UUID((long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue(), (long)((Integer)tmDevice.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(tmDevice)).intValue() << 32 | (long)((Integer)tmSerial.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(tmSerial)).intValue());
                } else {
                    // Same shape as the API 29 branch, with androidId supplying all three parts,
                    // so telephony failures give the same kind of identifier as newer releases.
                    uuid = new UUID((long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue(), (long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue() << 32 | (long)((Integer)androidId.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1585417610, -701354390, -1213580203)).invoke(androidId)).intValue());
                }

                deviceId = (String)uuid.getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(uuid);
            }

            // Caching happens only on the derivation path. The cached path above returns early
            // without writing.
            setDeviceId(context, deviceId);
            return deviceId;
        }
    }

    /**
     * Builds a new HashMap by invoking a two-Object method on it seven times. The values are the
     * device identifier, Build.MODEL, Build.VERSION.RELEASE, the operator code, two fixed
     * StringCipher values and the line number from getPhoneNum. Any failure is rethrown unchanged.
     * Calling it may write to preferences, because getDeviceId caches a freshly derived
     * identifier.
     */
    public static HashMap<String, String> getDeviceInfo(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -575894498, 693048476, -493559531, -984729018), String.class).invoke(context, StringCipher.decryptBytes12(-1974064321, 2012845248, -625395631, -2040588406, new byte[]{}));
            HashMap<String, String> deviceInfo = new HashMap<>();
            // getDeviceId runs first and may both read and write the preferences store. This
            // entry's key is the same cipher call as the stored identifier's key.
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes7(1317258454, -2117300422, 1726729480, new byte[]{}), getDeviceId(context));
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes6(1252079291, 959582488, new byte[]{}, 543539001), Build.MODEL);
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes5(600738470, new byte[]{}, -308149770, 302816167), Build.VERSION.RELEASE);
            // getAgencyCode catches its own Exceptions, so a telephony failure here yields its
            // default instead of aborting the map.
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes4(new byte[]{}, 1390439166, 991319270, 767064183), getAgencyCode(telephonyManager));
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes3(-1690297998, 396224656, new byte[]{}), StringCipher.decryptBytes3(-2014910630, -1961377994, new byte[]{}));
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes3(-1430635857, 1832431865, new byte[]{}), StringCipher.decryptBytes10(-1689394640, -2088343765, new byte[]{}, 411380031, 1519127811));
            // getPhoneNum also catches failures of getLine1Number. Its later reflective steps can
            // still throw, and those reach the catch below.
            deviceInfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1025919197, 1659233104, -619690870), Object.class, Object.class).invoke(deviceInfo, StringCipher.decryptBytes4(new byte[]{}, -1978362825, -1100881953, 1130060996), getPhoneNum(telephonyManager));
            return deviceInfo;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Obtains the editor through a no-argument method on the preferences object. Nothing is
     * cached, so every setter goes through getPreferences and this lookup anew. Each setter ends
     * with a no-argument call on the editor its put returned.
     */
    private static SharedPreferences.Editor getEditor(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences sp = getPreferences(context);
        return (SharedPreferences.Editor)sp.getClass().getMethod(StringCipher.decryptBytes10(-1925620656, 2035538164, new byte[]{}, 439757562, -749261379), new Class[0]).invoke(sp, new Object[0]);
    }

    /**
     * Reads under the key that setEventAlert writes and getNotificationSetting loads as
     * alarmEvent. The fallback is the alert fallback that the info, sound, vibrate and push-notice
     * reads also use.
     */
    public static String getEventAlert(Context context, String eventAlert) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        String value = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(-2062663959, 53477974, -182505692, new byte[]{}), StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{}));
        return value;
    }

    /**
     * Reads the token setFcmToken stores, with the shared fallback string; failures are rethrown
     * unchanged.
     */
    public static String getFcmToken(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes4(new byte[]{}, 511494536, -1714762447, -1607136266), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the value setInfoAlert writes, under the key getNotificationSetting uses for
     * alarmInfo, with the alert fallback string.
     */
    public static String getInfoAlert(Context context, String infoAlert) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes4(new byte[]{}, 1976052961, -1103171395, -720016828), StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{}));
    }

    /**
     * Returns the ids kept by setLastUniqueId as an array. The stored text is read with the shared
     * fallback string and then passed to a one-String method on String that returns String[],
     * called with a StringCipher argument. Its output must match the text format that
     * setLastUniqueId writes.
     */
    public static String[] getLastUniqueIds(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        String sIds = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes6(1356772240, -1802226860, new byte[]{}, 1998663935), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        // The cast to String[] fixes the return type the reflected method must have. Any other
        // return type would fail here with ClassCastException.
        String[] uniqueIds = (String[])sIds.getClass().getMethod(StringCipher.decryptBytes7(-712535051, -1749244509, -1269985882, new byte[]{}), String.class).invoke(sIds, StringCipher.decryptBytes10(-787281224, 2094235090, new byte[]{}, -456026863, 150482837));
        return uniqueIds;
    }

    /**
     * Reads the class name setMainActivityName stored under the same key, with the shared fallback
     * string.
     */
    public static String getMainAcitivityName(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes12(2004949389, -761350772, -1388266664, -548473607, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
    }

    /**
     * Loads seven fields of a new BrivoTro_NotificationSetting with one read per field. Each read
     * uses the same key that setNotificationSetting writes for that field. tpoAgree and pushAgree
     * use the agree fallback, and the other five use the alert fallback. Any failure is rethrown
     * unchanged, so a partly filled object is never returned.
     */
    public static BrivoTro_NotificationSetting getNotificationSetting(Context context) {
        try {
            SharedPreferences sp = getPreferences(context);
            BrivoTro_NotificationSetting setting = new BrivoTro_NotificationSetting();
            setting.setTpoAgree((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, StringCipher.decryptBytes7(1636929574, -934415466, -1285241507, new byte[]{}), StringCipher.decryptBytes11(1434739814, -1462591818, 817941641, new byte[]{}, -49053084)));
            // alarmInfo, alarmEvent and the similar locals hold keys, and the default locals hold
            // the fallback passed with each read. alarmInfo is the key getInfoAlert reads.
            String alarmInfo = StringCipher.decryptBytes4(new byte[]{}, 1976052961, -1103171395, -720016828);
            String defaultInfo = StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{});
            setting.setAlarmInfo((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, alarmInfo, defaultInfo));
            String alarmEvent = StringCipher.decryptBytes7(-2062663959, 53477974, -182505692, new byte[]{});
            String defaultEvent = StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{});
            setting.setAlarmEvent((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, alarmEvent, defaultEvent));
            String alarmSound = StringCipher.decryptBytes4(new byte[]{}, -1760239023, -161817845, -841040933);
            String defaultSound = StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{});
            setting.setAlarmSound((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, alarmSound, defaultSound));
            String alarmVibrate = StringCipher.decryptBytes8(new byte[]{}, -1254504226, 770737315, 293164072, 1795628016);
            String defaultVibrate = StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{});
            setting.setAlarmVibrate((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, alarmVibrate, defaultVibrate));
            String pushAgree = StringCipher.decryptBytes10(-1817503975, 63375827, new byte[]{}, 480514876, 967068158);
            String defaultAgree = StringCipher.decryptBytes11(1434739814, -1462591818, 817941641, new byte[]{}, -49053084);
            setting.setPushAgree((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, pushAgree, defaultAgree));
            String pushAlert = StringCipher.decryptBytes8(new byte[]{}, -179634172, -751116101, 830060206, -1421220345);
            String defaultAlert = StringCipher.decryptBytes12(-504203249, 755205501, 502709821, 748288340, new byte[]{});
            // The pushAlert key feeds setPushNotice here, and setNotificationSetting writes
            // getPushNotice under the same key, so the pair stays consistent even though the names
            // differ.
            setting.setPushNotice((String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, pushAlert, defaultAlert));
            return setting;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns one of two StringCipher values, the one setNotify(true) writes or the one
     * setNotify(false) writes, and never the raw stored text. It logs the stored value, runs the
     * Boolean test against the first value, and applies a static CharSequence check from a class
     * named by StringCipher.
     */
    public static String getNotify(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            String notify = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes11(-1797109090, 60360761, 1493519937, new byte[]{}, -910140086), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
            // The log message chain is built several times, and only the last copy, holding the
            // label and notify, is logged.
            BrivoTro_Logger.i((String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes2(-799788829, new byte[]{}, 272028704)).getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes2(-799788829, new byte[]{}, 272028704)), notify).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes2(-799788829, new byte[]{}, 272028704)), notify)));
            String onValue = StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{});
            boolean isOn = (Boolean)notify.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke((Object)notify, (Object)onValue);
            // The condition reads (!check && !isOn) because && binds tighter than ?:. The
            // setNotify(false) value is returned only when the static check on notify and isOn are
            // both false; if either is true, the setNotify(true) value comes back. For example,
            // check false and isOn true gives the setNotify(true) value.
            return !(Boolean)Class.forName(StringCipher.decryptBytes6(-2006192355, -804052531, new byte[]{}, -515779149)).getMethod(StringCipher.decryptBytes9(2080468215, new byte[]{}, 710849452, -19260907, 1318258012), CharSequence.class).invoke((Object)null, notify) && !isOn?StringCipher.decryptBytes12(-1201691518, -1649816228, -579183878, 623594444, new byte[]{}):StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the value setPassword writes; isLocked checks the same key. The catch always rethrows,
     * so the return is reached only after a successful read and holds whatever that read returned.
     */
    public static String getPassword(Context context) {
        String password = null;
        try {
            SharedPreferences preferences = getPreferences(context);
            password = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(75092915, 1267861104, 1449945245, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        return password;
    }

    /**
     * Returns the line number, possibly rewritten, or the shared fallback string when
     * getLine1Number throws or returns null. When a one-String Boolean test on the number with a
     * StringCipher prefix returns true, the result is rebuilt on a StringBuilder. It then combines
     * a StringCipher lead string with what an int-argument method on the number returns.
     */
    private static String getPhoneNum(TelephonyManager telephonyManager) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tel = null;

        try {
            // Any Exception from getLine1Number is dropped and tel stays null, which leads to the
            // fallback return below.
            tel = telephonyManager.getLine1Number();
        } catch (Exception e) {
        }

        if (tel == null) {
            return StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351);
        }

        String prefix = StringCipher.decryptBytes5(-501093281, new byte[]{}, -1725210188, -2105645046);
        if ((Boolean)tel.getClass().getMethod(StringCipher.decryptBytes2(1765962698, new byte[]{}, -1728390280), String.class).invoke(tel, prefix)) {
            // The int argument is (parsed value <= 4 ? 3 : 4), where the parsed text is the code
            // getAgencyCode returns for its third prefix. A parsed 2 gives 3, a parsed 5 gives 4,
            // and a non-numeric value throws NumberFormatException. The lead string is the same
            // cipher call as getAgencyCode's default. The builder chain is built twice, and only
            // the second copy's content is returned.
            tel = (String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)), tel.getClass().getMethod(StringCipher.decryptBytes7(41980068, -1064577202, 579606184, new byte[]{}), Integer.TYPE).invoke(tel, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 376818025, 447742682, -848667338, 450827381)) <= 4?3:4)).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)), tel.getClass().getMethod(StringCipher.decryptBytes7(41980068, -1064577202, 579606184, new byte[]{}), Integer.TYPE).invoke(tel, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 376818025, 447742682, -848667338, 450827381)) <= 4?3:4)));
        }

        return tel;
    }

    /**
     * Invokes a (String, int) method on the context's runtime class with a StringCipher name and a
     * mode integer, and casts the result to SharedPreferences. Every getter and setter reaches the
     * store through here, directly or through getEditor. Changing the name or the mode therefore
     * affects every stored value at once.
     */
    private static SharedPreferences getPreferences(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The mode is (parsed > 1 ? 1 : 0), so it can only be 0 or 1: a parsed 1 gives 0 and a
        // parsed 3 gives 1. The parsed text is the same cipher call as getAgencyCode's default and
        // getPhoneNum's lead string. It must stay numeric, or every access throws
        // NumberFormatException.
        return (SharedPreferences)context.getClass().getMethod(StringCipher.decryptBytes12(125077191, 1446128086, -1646182900, 1087497124, new byte[]{}), String.class, Integer.TYPE).invoke(context, StringCipher.decryptBytes10(215319928, -659891377, new byte[]{}, -31002074, -587048689), Integer.parseInt(StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)) > 1 ? 1 : 0);
    }

    /**
     * Applies the same mapping as getNotify to the preview key. It returns the value
     * setPreview(false) writes only when both the static CharSequence check and the Boolean test
     * against the setPreview(true) value return false. Otherwise it returns the setPreview(true)
     * value.
     */
    public static String getPreview(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            String preview = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes9(399269032, new byte[]{}, 1809671505, -470276723, -404924994), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
            boolean isOn = (Boolean)preview.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke((Object)preview, (Object)StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{}));
            return !(Boolean)Class.forName(StringCipher.decryptBytes6(-2006192355, -804052531, new byte[]{}, -515779149)).getMethod(StringCipher.decryptBytes9(2080468215, new byte[]{}, 710849452, -19260907, 1318258012), CharSequence.class).invoke((Object)null, preview) && !isOn?StringCipher.decryptBytes12(-1201691518, -1649816228, -579183878, 623594444, new byte[]{}):StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads an int through a (String, int) method under the key setPushLogoId writes. The fallback
     * is (parsed > 1 ? 1 : 0), the same 0-or-1 expression getPreferences uses for its mode. The
     * result is cast to Integer and unboxed.
     */
    public static int getPushLogoId(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences sp = getPreferences(context);
        return ((Integer)sp.getClass().getMethod(StringCipher.decryptBytes12(81933116, -1800153589, -690901663, -1909161471, new byte[]{}), String.class, Integer.TYPE).invoke(sp, StringCipher.decryptBytes10(-719624203, 1794643468, new byte[]{}, 841548848, 1779002471), Integer.parseInt(StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)) > 1 ? 1 : 0)).intValue();
    }

    /**
     * Works like getPushLogoId, but under the key setPushLogoIdSmall writes.
     */
    public static int getPushLogoIdSmall(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences sp = getPreferences(context);
        return ((Integer)sp.getClass().getMethod(StringCipher.decryptBytes12(81933116, -1800153589, -690901663, -1909161471, new byte[]{}), String.class, Integer.TYPE).invoke(sp, StringCipher.decryptBytes12(-1999728322, 2122624630, 256562321, -684271000, new byte[]{}), Integer.parseInt(StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)) > 1 ? 1 : 0)).intValue();
    }

    /**
     * Reads the value setTpoAgree writes, under the key getNotificationSetting uses for tpoAgree,
     * with the agree fallback.
     */
    public static String getTpoAgree(Context context, String tpoAgree) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        String value = (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(1636929574, -934415466, -1285241507, new byte[]{}), StringCipher.decryptBytes11(1434739814, -1462591818, 817941641, new byte[]{}, -49053084));
        return value;
    }

    /**
     * Reads the user id setUserId stored for one card. The key is built on a StringBuilder from
     * another StringCipher prefix and cardNo, twice as in getCno, and only the second copy is
     * used. Failures are rethrown unchanged.
     */
    public static String getUserId(Context context, String cardNo) {
        try {
            SharedPreferences preferences = getPreferences(context);
            return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(1899145995, -1686752891, new byte[]{}, -1356107758, -9155952)), cardNo).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(1899145995, -1686752891, new byte[]{}, -1356107758, -9155952)), cardNo)), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the negation of the static CharSequence check, applied to the value read under the
     * key setPassword writes, with the shared fallback string. Writing through setPassword is
     * therefore what changes this result.
     */
    public static boolean isLocked(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            return !(Boolean)Class.forName(StringCipher.decryptBytes6(-2006192355, -804052531, new byte[]{}, -515779149)).getMethod(StringCipher.decryptBytes9(2080468215, new byte[]{}, 710849452, -19260907, 1318258012), CharSequence.class).invoke((Object)null, preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes7(75092915, 1267861104, 1449945245, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Keeps one last-seen id for each view value and reports false only when the Boolean test of
     * that stored id against the incoming id returns true. Each accepted message overwrites the
     * entry for its view, so only the most recent id per view is kept. As a static synchronized
     * method it holds the class lock, so two calls cannot interleave their read and write. No
     * other method here takes that lock.
     */
    public static synchronized boolean isNewMessage(Context context, Bundle data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean newStatus = false;
        // The id is read from the Bundle through a one-String method on the Bundle's runtime class
        // with a StringCipher key. The result is cast to String, so a non-String value would throw
        // ClassCastException.
        String id = (String)data.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class).invoke(data, StringCipher.decryptBytes5(-228804620, new byte[]{-72, -54}, -1643161148, -1921357823));
        // The message goes through the per-view check only when id is non-null and the Boolean
        // test of the shared fallback string against id returns false. Otherwise the else branch
        // logs and returns a fixed result without touching preferences.
        if (id != null && !(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), id)) {
            // view selects which per-view entry is read and overwritten, by being combined with a
            // StringCipher prefix on a StringBuilder.
            String view = (String)data.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class).invoke(data, StringCipher.decryptBytes8(new byte[]{}, 662697931, -1588031885, -808490083, 989925115));
            SharedPreferences sp = getPreferences(context);
            // The stored id for this view is read with the shared fallback string. The same
            // twice-built key expression is used for the write below, so the read and the write
            // hit one entry.
            String preLastId = (String)sp.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(sp, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1879933797, 256956717, 1078273580, new byte[]{})), view).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1879933797, 256956717, 1078273580, new byte[]{})), view)), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
            // On a true result the method logs and returns false and writes nothing, so the store
            // keeps the previous id.
            if ((Boolean)preLastId.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke((Object)preLastId, (Object)id)) {
                BrivoTro_Logger.i(StringCipher.decryptBytes5(-1394905256, new byte[]{}, 1088675509, 548410876));
                return false;
            }

            // The incoming id replaces the stored one under the same per-view key. The no-argument
            // call is made on updatedEditor, the editor the put returned.
            SharedPreferences.Editor editor = getEditor(context);
            SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1879933797, 256956717, 1078273580, new byte[]{})), view).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(1879933797, 256956717, 1078273580, new byte[]{})), view)), id);
            updatedEditor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(updatedEditor);
            // Logs the previous and the new id with StringCipher labels. The chain is built
            // several times, and only the last copy is logged.
            BrivoTro_Logger.i((String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(-261449169, -758420523, 1238740050, new byte[]{})), preLastId), StringCipher.decryptBytes6(-1057945707, -1839123365, new byte[]{}, 238655777)).getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(-261449169, -758420523, 1238740050, new byte[]{})), preLastId), StringCipher.decryptBytes6(-1057945707, -1839123365, new byte[]{}, 238655777)), id).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes7(-261449169, -758420523, 1238740050, new byte[]{})), preLastId), StringCipher.decryptBytes6(-1057945707, -1839123365, new byte[]{}, 238655777)), id)));
            newStatus = true;
        } else {
            BrivoTro_Logger.i(StringCipher.decryptBytes6(395321689, -1714756009, new byte[]{}, -517626862));
            // The result is fixed at (parsed > 0), from the same cipher value that setCardType and
            // several other setters return; it does not depend on the Bundle.
            newStatus = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
        }

        return newStatus;
    }

    /**
     * Returns the String that setRegisteredDevice stored under the same key, read with the shared
     * fallback string. The return type is String, not boolean.
     */
    public static String isRegisteredDevice(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences preferences = getPreferences(context);
        return (String)preferences.getClass().getMethod(StringCipher.decryptBytes6(882343308, -530571173, new byte[]{}, -216107932), String.class, String.class).invoke(preferences, StringCipher.decryptBytes5(-842282705, new byte[]{}, -978982730, 1116570587), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
    }

    /**
     * Records the runtime class name of the given context under the key getByPassAcitivityName
     * reads. It must be called with the context whose class should be remembered.
     */
    public static void setByPassActivityName(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        // A no-argument method on the context returns a Class object. Its name comes from a
        // no-argument String method looked up on java.lang.Class, because activityClass.getClass()
        // of any Class object is Class itself.
        Class activityClass = (Class)context.getClass().getMethod(StringCipher.decryptBytes6(1732675863, 481333341, new byte[]{}, 2019277259), new Class[0]).invoke(context, new Object[0]);
        String name = (String)activityClass.getClass().getMethod(StringCipher.decryptBytes11(1880121179, 1535000339, -1148156948, new byte[]{}, 373630467), new Class[0]).invoke(activityClass, new Object[0]);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes10(318355103, -1852414610, new byte[]{}, 1847332349, 973077944), name);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
    }

    /**
     * Stores cardType under the key getCardType reads. The returned boolean is the fixed (parsed >
     * 0) result from a StringCipher value, computed without looking at the write's outcome.
     * Failures are rethrown instead of being returned as false.
     */
    public static boolean setCardType(Context context, String cardType) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes7(-575430655, 824005970, 990079362, new byte[]{}), cardType);
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores cno under the per-card key getCno reads. The key is built twice as in getCno, and
     * only the second copy is used. Returns true after the final editor call and rethrows failures
     * unchanged.
     */
    public static boolean setCno(Context context, String cardNo, String cno) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes6(1819659702, -458251028, new byte[]{}, 507093923)), cardNo).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes6(1819659702, -458251028, new byte[]{}, 507093923)), cardNo)), cno);
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes deviceId under the key getDeviceId reads first. getDeviceId calls this after deriving
     * an identifier. A direct call replaces the value later getDeviceId calls return, as long as
     * that value passes its Boolean check.
     */
    public static void setDeviceId(Context context, String deviceId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes7(1317258454, -2117300422, 1726729480, new byte[]{}), deviceId);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
    }

    /**
     * Writes value under the key getEventAlert reads and getNotificationSetting loads as
     * alarmEvent. Returns the fixed (parsed > 0) result.
     */
    public static boolean setEventAlert(Context context, String event, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes7(-2062663959, 53477974, -182505692, new byte[]{}), value);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
    }

    /**
     * Stores fcmToken under the key getFcmToken reads, then makes the no-argument call on the
     * editor the put returned.
     */
    public static void setFcmToken(Context context, String fcmToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes4(new byte[]{}, 511494536, -1714762447, -1607136266), fcmToken);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
    }

    /**
     * Writes value under the key getInfoAlert reads and getNotificationSetting loads as alarmInfo.
     * Returns the fixed (parsed > 0) result.
     */
    public static boolean setInfoAlert(Context context, String info, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes4(new byte[]{}, 1976052961, -1103171395, -720016828), value);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
    }

    /**
     * Adds id to the list getLastUniqueIds returns and writes the list back as one string under
     * the same key. Only a length of exactly ten takes the in-place path and stays at ten. Any
     * other length, including more than ten, grows by one. Returns true once the final editor call
     * completes; reflection failures propagate as the declared exceptions.
     */
    public static boolean setLastUniqueId(Context context, String id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] lastUniqueIds = getLastUniqueIds(context);
        // The length check sees whatever getLastUniqueIds produced from the stored text. The
        // parsing there and the rendering below must therefore agree for this count to mean the
        // number of ids.
        if (lastUniqueIds.length == 10) {
            // drop the oldest id by shifting the rest one slot towards the front
            int startPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0 ? 1 : 0;
            // destPos and size are 0-or-1 expressions over StringCipher values, like startPos
            // above. When startPos is 1, destPos is 0 and size is 9, the static five-argument call
            // with lastUniqueIds as both source and target moves slots 1..9 into slots 0..8. That
            // leaves slot 9 for the new id.
            int destPos = Integer.parseInt(StringCipher.decryptBytes2(-1182363742, new byte[]{}, 344982731)) > 1 ? 1 : 0;
            int size = lastUniqueIds.length - (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0 ? 1 : 0);
            Class.forName(StringCipher.decryptBytes7(531719940, 5392197, -436578266, new byte[]{})).getMethod(StringCipher.decryptBytes12(886006274, 1405306700, 1974712279, -1044873461, new byte[]{}), Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE).invoke((Object)null, lastUniqueIds, Integer.valueOf(startPos), lastUniqueIds, Integer.valueOf(destPos), Integer.valueOf(size));
            // The new id goes into the last slot, and the array keeps length 10.
            lastUniqueIds[lastUniqueIds.length - 1] = id;
        } else {
            // For any other length, a static Object[] method on a StringCipher-named class returns
            // a List of the array. The List is copied into a new ArrayList so that an element can
            // be added.
            Object uniqueIds = new ArrayList((List)Class.forName(StringCipher.decryptBytes7(-1378613881, -595585283, 1760419068, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1498712440, 1980691673, new byte[]{}), Object[].class).invoke((Object)null, new Object[]{lastUniqueIds}));
            ((ArrayList)uniqueIds).getClass().getMethod(StringCipher.decryptBytes10(-641372496, 620088635, new byte[]{}, 1236028404, -231299246), Object.class).invoke(uniqueIds, id);
            // The list goes back into an array through a one-Object[] method, given a new String
            // array sized by the int the list's no-argument method returns. If that int is the
            // element count, three stored ids plus the new one give an array of length 4.
            lastUniqueIds = (String[])((ArrayList)uniqueIds).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -825484851, -1580619260, -1984634224, -1451406691), Object[].class).invoke(uniqueIds, new Object[]{new String[((Integer)((ArrayList)uniqueIds).getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1643487289, 1756207154)).invoke(uniqueIds)).intValue()]});
        }

        SharedPreferences.Editor editor = getEditor(context);
        // The written text starts from a static Object[] method on the class that produced the
        // List above. Its name is the same cipher value as the no-argument String method used on
        // builders and on UUID. The text is then cut at 1 by the int-argument method getPhoneNum
        // also uses, and it passes through two (String, String) rewrites, each given a
        // StringCipher value and the shared fallback string. Any change here needs a matching
        // change in getLastUniqueIds.
        String joined = (String)Class.forName(StringCipher.decryptBytes7(-1378613881, -595585283, 1760419068, new byte[]{})).getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539), Object[].class).invoke((Object)null, new Object[]{lastUniqueIds});
        joined = (String)joined.getClass().getMethod(StringCipher.decryptBytes7(41980068, -1064577202, 579606184, new byte[]{}), Integer.TYPE).invoke(joined, 1);
        joined = (String)joined.getClass().getMethod(StringCipher.decryptBytes12(1607873219, -1896713826, -7822411, -791643612, new byte[]{}), String.class, String.class).invoke(joined, StringCipher.decryptBytes4(new byte[]{}, -382262523, 549024646, -1129606269), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        joined = (String)joined.getClass().getMethod(StringCipher.decryptBytes12(1607873219, -1896713826, -7822411, -791643612, new byte[]{}), String.class, String.class).invoke(joined, StringCipher.decryptBytes12(-132121218, 1294856083, -1743035531, 464029066, new byte[]{}), StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351));
        // The text is stored under the same key getLastUniqueIds reads.
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes6(1356772240, -1802226860, new byte[]{}, 1998663935), joined);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
        return true;
    }

    /**
     * Works like setByPassActivityName, but under the key getMainAcitivityName reads.
     */
    public static void setMainActivityName(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        Class activityClass = (Class)context.getClass().getMethod(StringCipher.decryptBytes6(1732675863, 481333341, new byte[]{}, 2019277259), new Class[0]).invoke(context, new Object[0]);
        String name = (String)activityClass.getClass().getMethod(StringCipher.decryptBytes11(1880121179, 1535000339, -1148156948, new byte[]{}, 373630467), new Class[0]).invoke(activityClass, new Object[0]);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes12(2004949389, -761350772, -1388266664, -548473607, new byte[]{}), name);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
    }

    /**
     * Writes each of the seven fields of setting under the key getNotificationSetting reads for
     * it. A field is skipped when the Boolean test of the shared fallback string against it
     * returns true, so its stored value survives. All puts go onto one chain of editors, and a
     * single no-argument call at the end finishes them. If no field is written, that call is made
     * on the editor from getEditor.
     */
    public static boolean setNotificationSetting(Context context, BrivoTro_NotificationSetting setting) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            String defaultValue;
            // defaultValue is reused as the key for each field in turn. Here it holds the tpoAgree
            // key shared with getTpoAgree and setTpoAgree.
            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getTpoAgree())) {
                defaultValue = StringCipher.decryptBytes7(1636929574, -934415466, -1285241507, new byte[]{});
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getTpoAgree());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getAlarmInfo())) {
                defaultValue = StringCipher.decryptBytes4(new byte[]{}, 1976052961, -1103171395, -720016828);
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getAlarmInfo());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getAlarmEvent())) {
                defaultValue = StringCipher.decryptBytes7(-2062663959, 53477974, -182505692, new byte[]{});
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getAlarmEvent());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getAlarmSound())) {
                defaultValue = StringCipher.decryptBytes4(new byte[]{}, -1760239023, -161817845, -841040933);
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getAlarmSound());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getAlarmVibrate())) {
                defaultValue = StringCipher.decryptBytes8(new byte[]{}, -1254504226, 770737315, 293164072, 1795628016);
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getAlarmVibrate());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getPushAgree())) {
                defaultValue = StringCipher.decryptBytes10(-1817503975, 63375827, new byte[]{}, 480514876, 967068158);
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getPushAgree());
            }

            if (!(Boolean)StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351).getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 335807144, -119631321, -408874358, -1286996885), Object.class).invoke(StringCipher.decryptBytes10(-1826411719, 281214172, new byte[0], 1534203148, 2080624351), setting.getPushNotice())) {
                defaultValue = StringCipher.decryptBytes8(new byte[]{}, -179634172, -751116101, 830060206, -1421220345);
                editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, defaultValue, setting.getPushNotice());
            }

            // This single call finishes all the puts above together. If any earlier step throws,
            // it is never reached and the exception is rethrown.
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the flag, then writes one of two StringCipher values under the key getNotify reads: the
     * first for true and the second for false. getNotify maps whatever is stored back to one of
     * these same two values. Returns true whenever no exception is thrown.
     */
    public static boolean setNotify(Context context, boolean notify) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The log chain passes notify through a Boolean.TYPE-parameter builder method and is built
        // several times; only the last copy is logged.
        BrivoTro_Logger.i((String)StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes12(-1586371131, 2017745386, -88410172, 904877486, new byte[]{})).getClass().getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), Boolean.TYPE).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes12(-1586371131, 2017745386, -88410172, 904877486, new byte[]{})), notify).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), Boolean.TYPE).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes12(-1586371131, 2017745386, -88410172, 904877486, new byte[]{})), notify)));
        SharedPreferences.Editor editor;
        if (notify) {
            editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes11(-1797109090, 60360761, 1493519937, new byte[]{}, -910140086), StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{}));
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
        } else {
            editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes11(-1797109090, 60360761, 1493519937, new byte[]{}, -910140086), StringCipher.decryptBytes12(-1201691518, -1649816228, -579183878, 623594444, new byte[]{}));
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
        }

        return true;
    }

    /**
     * Stores password under the key getPassword reads and isLocked checks. Returns the fixed
     * (parsed > 0) result and rethrows failures unchanged.
     */
    public static boolean setPassword(Context context, String password) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes7(75092915, 1267861104, 1449945245, new byte[]{}), password);
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes one of the same two values setNotify uses, under the key getPreview reads: the first
     * for true and the second for false. Returns true whenever no exception is thrown.
     */
    public static boolean setPreview(Context context, boolean preview) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor;
        if (preview) {
            editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes9(399269032, new byte[]{}, 1809671505, -470276723, -404924994), StringCipher.decryptBytes7(1108469497, -637667653, 543357622, new byte[]{}));
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
        } else {
            editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes9(399269032, new byte[]{}, 1809671505, -470276723, -404924994), StringCipher.decryptBytes12(-1201691518, -1649816228, -579183878, 623594444, new byte[]{}));
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor);
        }

        return true;
    }

    /**
     * Stores an int through a (String, int) method on the editor, under the key getPushLogoId
     * reads. The int is boxed with Integer.valueOf because invoke takes Objects.
     */
    public static void setPushLogoId(Context context, int pushLogoId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 623237748, -1309482655, -179906259), String.class, Integer.TYPE).invoke(editor, StringCipher.decryptBytes10(-719624203, 1794643468, new byte[]{}, 841548848, 1779002471), Integer.valueOf(pushLogoId));
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
    }

    /**
     * Works like setPushLogoId, but under the key getPushLogoIdSmall reads.
     */
    public static void setPushLogoIdSmall(Context context, int pushLogoId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 623237748, -1309482655, -179906259), String.class, Integer.TYPE).invoke(editor, StringCipher.decryptBytes12(-1999728322, 2122624630, 256562321, -684271000, new byte[]{}), Integer.valueOf(pushLogoId));
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
    }

    /**
     * Stores status under the key isRegisteredDevice reads and returns the fixed (parsed > 0)
     * result.
     */
    public static boolean setRegisteredDevice(Context context, String status) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes5(-842282705, new byte[]{}, -978982730, 1116570587), status);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
    }

    /**
     * Writes value under the key getTpoAgree reads and getNotificationSetting loads as tpoAgree.
     * Returns the fixed (parsed > 0) result.
     */
    public static boolean setTpoAgree(Context context, String tpoAgree, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences.Editor editor = getEditor(context);
        editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringCipher.decryptBytes7(1636929574, -934415466, -1285241507, new byte[]{}), value);
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 378148143, -148697391)) > 0;
    }

    /**
     * Stores userId under the per-card key getUserId reads, built twice as there. Returns true and
     * rethrows failures unchanged.
     */
    public static boolean setUserId(Context context, String cardNo, String userId) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            editor = (SharedPreferences.Editor)editor.getClass().getMethod(StringCipher.decryptBytes2(-1106519500, new byte[]{}, 1420287125), String.class, String.class).invoke(editor, StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(1899145995, -1686752891, new byte[]{}, -1356107758, -9155952)), cardNo).getClass().getMethod(StringCipher.decryptBytes2(1200416273, new byte[]{}, 2015421539)).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(StringBuilder.class.getMethod(StringCipher.decryptBytes3(1640219201, -812940276, new byte[]{}), String.class).invoke(new StringBuilder(), StringCipher.decryptBytes10(1899145995, -1686752891, new byte[]{}, -1356107758, -9155952)), cardNo)), userId);
            editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 402157394, 2120965959)).invoke(editor, new Object[0]);
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable is
        // thrown as is. At the call sites T is inferred as RuntimeException, and the
        // RuntimeException return type lets callers write throw rethrow(t), since this method
        // never returns normally. Reflective failures therefore arrive as the
        // InvocationTargetException that Method.invoke wraps around the target's exception, not as
        // that exception itself.
        throw (T) thrown;
    }
}
