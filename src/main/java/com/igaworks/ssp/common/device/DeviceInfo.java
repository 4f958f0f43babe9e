/*
 * Collects device, network, locale and user attributes into a JSONObject, using JSON key names
 * that the constructor decrypts once per instance. Callers set identifiers through the setters,
 * and buildParams needs a non-empty device id set first, or it logs an error and returns null.
 * buildParams reads Build values, TelephonyManager, SharedPreferences and the Configuration, and
 * gets the Display through reflection in getDisplay. It writes several results back into instance
 * fields, so later calls start from those values. Any exception after the id check stops the
 * filling and returns the keys added so far.
 */
package com.igaworks.ssp.common.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.igaworks.ssp.common.IgawSSPUpdateLog;
import com.igaworks.ssp.common.crash.CrashLogger;
import com.igaworks.ssp.common.util.NetworkHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.StringCipher;

public class DeviceInfo {

    /**
     * Reset to 0.0 and then recomputed on each getTimezoneOffset call, so it holds only the latest
     * result.
     */
    private float  timeZoneOffsetHours;
    private double latitude;
    private double longitude;

    private final String appKey;
    private final String packageName;
    private final String osName;
    private final String platformName;
    private final String sdkKeyName;
    private final String installIdKey;
    private final String carrierKey;
    private final String modelKey;
    private final String manufacturerKey;
    private final String osVersionKey;
    private final String sdkVersionKey;
    private final String widthKey;
    private final String heightKey;
    private final String orientationKey;
    private final String countryKey;
    private final String languageKey;
    private final String userIdKey;
    private final String userTagKey;
    private final String timezoneKey;

    private String userId;
    private String userTag;
    private String deviceId;
    private String customData;
    private String referrerId;
    private String carrier;
    private String deviceModel;
    private String manufacturer;
    private String osVersion;
    private String sdkVersion;
    private String installId;

    private boolean limitAdTracking;

    /**
     * 1 * 3,600,000 ms is one hour.
     */
    private final int PING_INTERVAL_MILLIS;

    public DeviceInfo() {
        // Each key name is decrypted here once, so buildParams reuses the same strings on every
        // call.
        appKey = StringCipher.decrypt(1719987437, 2112658192, -1083524389, -1211427172, new byte[]{});
        packageName = StringCipher.decrypt(-775819185, 443365966, -928181445, new byte[]{});
        osName = StringCipher.decrypt(-1329981578, 1871056126, new byte[]{});
        platformName = StringCipher.decrypt(1030592429, 1123919778, 1648484919, new byte[]{});
        sdkKeyName = StringCipher.decrypt(-610050423, 132961336, 1731766881, new byte[]{}, -1564903101);
        installIdKey = StringCipher.decrypt(219922250, -1951235178, new byte[]{}, 230985209, 871814855);
        carrierKey = StringCipher.decrypt(1624660852, -1304081824, 1314687709, 1347069105, new byte[]{});
        modelKey = StringCipher.decrypt(-790257584, new byte[]{}, -74090621);
        manufacturerKey = StringCipher.decrypt(-1221891335, new byte[]{}, 675325991, 1997210705, 16595624);
        osVersionKey = StringCipher.decrypt(700128456, -2128464286, new byte[]{});
        sdkVersionKey = StringCipher.decrypt(new byte[]{}, 1336089737, -23522330, -474464952, 148283875);
        widthKey = StringCipher.decrypt(897611394, new byte[]{}, 480664384);
        heightKey = StringCipher.decrypt(1297511183, -980681295, new byte[]{}, -1197499226);
        orientationKey = StringCipher.decrypt(1509842958, -603277405, new byte[]{}, 384701098, -1452559933);
        countryKey = StringCipher.decrypt(1363433696, 1690076484, new byte[]{}, 1879588714, 488264342);
        languageKey = StringCipher.decrypt(-1477128091, 897215304, new byte[]{}, -50614704);
        userIdKey = StringCipher.decrypt(764043374, 557177106, -544203528, new byte[]{}, 1936672449);
        userTagKey = StringCipher.decrypt(1937655554, -1392136186, 146451477, new byte[]{}, 2110486629);
        timezoneKey = StringCipher.decrypt(1253226999, -1993986916, 1856147670, 1640959577, new byte[]{});

        // The value fields below all start from one shared decrypted default, which buildParams
        // also compares against before overwriting carrier, model, manufacturer and OS version.
        userId = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        userTag = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        deviceId = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        customData = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        referrerId = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        carrier = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        deviceModel = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        manufacturer = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        osVersion = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);
        // The only value field taken from a constant rather than the shared default.
        sdkVersion = IgawSSPUpdateLog.SDK_VERSION;
        installId = StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544);

        limitAdTracking = false;

        PING_INTERVAL_MILLIS = 1*3600000; // 1시간
    }

    private Display getDisplay(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Display display = null;
        String managerKey = StringCipher.decrypt(-652213395, 1841583316, new byte[]{}, 1321669750, -1822284874);

        // Both methods are looked up and called by reflection
        Class<?> contextClass = context.getClass();
        String methodName = StringCipher.decrypt(new byte[]{}, -2034875339, 756971636);
        // The array length and the slot written on the next line are each chosen by comparing a
        // decrypted number, so the signature passed to getMethod depends on those values.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(877107382, new byte[]{}, 958377726)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? 1 : 0] = String.class;
        Method windowManagerMethod = contextClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(877107382, new byte[]{}, 958377726)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? 1 : 0] = managerKey;
        // Any reflection or cast failure here propagates out of getDisplay and is caught by
        // buildParams' outer catch, which ends the filling.
        WindowManager windowManager = (WindowManager) windowManagerMethod.invoke(context, arguments);

        Method displayMethod = windowManager.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -293221565, 1315164488), new Class<?>[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? 1 : 0]);
        display = (Display)displayMethod.invoke(windowManager, new Object[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) <= 1 ? 0 : 1]);

        return display;
    }

    private float getTimezoneOffset() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        timeZoneOffsetHours = 0.0F;

        try {
            // The raw offset in milliseconds divided by 3,600,000 gives hours, for example
            // 32,400,000 ms gives 9.0 and -12,600,000 ms gives -3.5. The raw offset excludes
            // daylight saving.
            timeZoneOffsetHours = (Calendar.getInstance().getTimeZone().getRawOffset() / (3600.0f * 1000.0f));
        } catch (Exception e) {
            // On failure, a method with a decrypted name is called on the exception by reflection,
            // and the 0.0 set above is returned.
            Method exceptionMethod = e.getClass().getMethod(StringCipher.decrypt(789256466, new byte[]{}, 576339222, -271508952), new Class<?>[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? 1 : 0]);
            exceptionMethod.invoke(e, new Object[Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) <= 1 ? 0 : 1]);
        }

        return timeZoneOffsetHours;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public JSONObject buildParams(Context context, String appKey) {
        JSONObject params = new JSONObject();
        try {
            // Without a device id nothing is built, so callers must handle a null result and call
            // setDeviceId beforehand.
            if(this.deviceId == null || this.deviceId.length() == 0) {
                CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(-12373349, new byte[]{}, -1360939625, -646527658, 1209980999));
                return null;
            }
            // The key is the decrypted appKey field, while the appKey argument is stored under the
            // packageName key below.
            params.put(this.appKey, this.deviceId);

            if(appKey != null && appKey.length() != 0) {
                params.put(this.packageName, appKey);
            }

            // Referrer
            if (this.referrerId != null && this.referrerId.length() > 0) {
                // A referrer set through setReferrerId takes precedence over the one stored in
                // SharedPreferences.
                params.put(this.osName, this.referrerId);
            } else {
                try {
                    // The preferences mode is 1 or 0, depending on a decrypted number.
                    SharedPreferences pref = context.getSharedPreferences(StringCipher.decrypt(1601944450, -562228358, -735561164, -1393950345, new byte[]{}), Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? 1 : 0);
                    String referralData = pref.getString(StringCipher.decrypt(-1063489771, -2089811495, -786435092, new byte[]{}, 189483654), StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544));

                    if (referralData != null && referralData.length() > 0) {
                        params.put(this.osName, referralData);
                    } else {
                        params.put(this.osName, StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading preferences still writes the shared default under
                    // the same key.
                    params.put(this.osName, StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544));
                }
            }
            // The key comes from the same decrypt arguments as the platformName field initializer.
            params.put(StringCipher.decrypt(1030592429, 1123919778, 1648484919, new byte[]{}), limitAdTracking);
            params.put(this.sdkKeyName, StringCipher.decrypt(new byte[]{}, -751649059, 344436120, 500880046));

            // Install Id  - NetworkInfo
            try {
                // The installId field is overwritten with the network type. If this throws, the
                // value from the constructor or an earlier call is sent.
                installId = NetworkHelper.getNetworkType(context);
            } catch (Exception ignore) {	}
            params.put(this.installIdKey, installId);

            // Carrier Name
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCipher.decrypt(-972107286, 1931924284, -403080331, new byte[]{}, -460518733));
                if (telephonyManager != null) {
                    carrier = telephonyManager.getNetworkOperatorName();
                }
                // A null operator name, or one equal to the shared default ignoring case, is
                // replaced with a separate decrypted fallback.
                if (carrier == null || carrier.equalsIgnoreCase(StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544))) {
                    carrier = StringCipher.decrypt(837321553, -2091035444, -1749026974, -1898194165, new byte[]{});
                }
            } catch (Exception e) {	}
            // The encoded text is stored back into the field, so a later call starts from it when
            // the lookup above leaves carrier unchanged.
            carrier = URLEncoder.encode(carrier);
            params.put(this.carrierKey, carrier);

            // Device
            if (Build.MODEL != null && !Build.MODEL.equalsIgnoreCase(StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544))) {
                // Build values replace the field only when they are non-null and differ from the
                // default. Otherwise the earlier field value is sent.
                deviceModel = Build.MODEL;
            }
            params.put(this.modelKey, deviceModel);

            // Manufacturer
            if (Build.MANUFACTURER != null && !Build.MANUFACTURER.equalsIgnoreCase(StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544))) {
                manufacturer = Build.MANUFACTURER;
            }
            params.put(this.manufacturerKey, manufacturer);

            // OS Version
            if (Build.VERSION.RELEASE != null && !Build.VERSION.RELEASE.equalsIgnoreCase(StringCipher.decrypt(-1385352290, new byte[0], -1553947938, 1837964544))) {
                osVersion = Build.VERSION.RELEASE;
            }
            params.put(this.osVersionKey, osVersion);

            // Sdk version
            params.put(this.sdkVersionKey, sdkVersion);

            // Screen size - Returns the screen dimension in pixels.
            Display display = getDisplay(context);
            // Width and height come from the deprecated Display getters in pixels. A null display
            // throws here and ends the filling.
            params.put(this.widthKey, display.getWidth());
            params.put(this.heightKey, display.getHeight());

            // Screen orientation
            try {
                Configuration configuration = context.getResources().getConfiguration();
                // Compared with 1 (ORIENTATION_PORTRAIT) or 0 (ORIENTATION_UNDEFINED), depending
                // on a decrypted number. A match writes one decrypted label and any other value
                // writes the other.
                if(configuration != null && configuration.orientation == (Integer.parseInt(StringCipher.decrypt(877107382, new byte[]{}, 958377726)) > 0 ? 1 : 0)) {
                    params.put(this.orientationKey, StringCipher.decrypt(-1488513353, -1528598209, new byte[]{}, 176414568));
                } else {
                    params.put(this.orientationKey, StringCipher.decrypt(1740407044, 1945545132, -1533732803, new byte[]{}));
                }
            } catch (Exception e) {
                // The fallback uses display rotation: Surface rotation 0, or 3 or 2 as chosen by a
                // decrypted number, maps to the first label.
                int orientation = display.getRotation();
                if(orientation == 0 || orientation == (Integer.parseInt(StringCipher.decrypt(2143249156, -514867469, 123864120, 48138488, new byte[]{})) > 3 ? 3 : 2)) {
                    params.put(this.orientationKey, StringCipher.decrypt(-1488513353, -1528598209, new byte[]{}, 176414568));
                } else {
                    params.put(this.orientationKey, StringCipher.decrypt(1740407044, 1945545132, -1533732803, new byte[]{}));
                }
            }

            // Locale
            Locale currentLocale = Locale.getDefault();
            params.put(this.countryKey, currentLocale.getCountry());
            params.put(this.languageKey, currentLocale.getLanguage());

            // Custom User Data & User Tag
            if(userId != null && userId.length() > 0) {
                params.put(this.userIdKey, userId);
            }
            if(userTag != null && userTag.length() > 0) {
                params.put(this.userTagKey, userTag);
            }

            // Timezone offset
            params.put(this.timezoneKey, getTimezoneOffset());

        } catch (Exception ignore) {
            // Do nothing
        }
        // The result is null only on the missing-id path; otherwise it holds whatever was put
        // before any exception.
        return params;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public boolean hasRequiredApi() {
        try {
            if (Build.VERSION.SDK_INT < 16) {
                // Below API 16 the result comes only from the decrypted-number comparison, without
                // a class lookup.
                return Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? true : false;
            }
            // Checks whether a class with a decrypted name is loadable. Success and
            // ClassNotFoundException each return their own comparison result, while other
            // exceptions such as NumberFormatException propagate.
            Class.forName(StringCipher.decrypt(new byte[]{}, 708293530, -377403089, -2120124221));
            return Integer.parseInt(StringCipher.decrypt(877107382, new byte[]{}, 958377726)) > 0 ? true : false;
        } catch (ClassNotFoundException e) {
            return Integer.parseInt(StringCipher.decrypt(-325526745, 1785173830, new byte[]{}, -1295440365)) > 1 ? true : false;
        }
    }
}
