package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.skt.skaf.a000as00tm.BuildConfig;
import com.fenlera.preferences.TmoneyData;
import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * Static device, SIM and network facts for the app's requests and checks; the reading itself is
 * DeviceInfoHelper's and DeviceUtil's, or from Android 10 the USIM read's (usimRead).
 */
public class DeviceInfo5 {

    public static String getModel() {
        return DeviceInfoHelper.getModel();
    }

    public static String getBrand() {
        return DeviceInfoHelper.getBrand();
    }

    /** The Android release, e.g. "10". */
    public static String getOsVersion() {
        return DeviceInfoHelper.getAndroidOsVersion();
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** From Android 10 the SIM serial can't be read through the phone service: it is read from the USIM. */
    public static boolean isSerialReadRequired() {
        return isAndroid10OrLater();
    }

    /** The SIM card's serial (ICCID), 20 characters, or "" when it can't be read. */
    public static String getIccid(Context context) {
        String serial = usimRead(context, "SimSerialNumber", "Serial", "BackupIccid");
        return serial.isEmpty() ? DeviceInfoHelper.getSimSerialNumber(context, false) : serial;
    }

    /** From Android 10 the phone service withholds the SIM's identifiers: the USIM read keeps them in the
     *  T-money store (SimAuthManager: SimSerialNumber, Imei, SubscriberId; UsimKT: Serial), and the intro's
     *  card check keeps the serial as BackupIccid past its clear of the store. */
    private static String usimRead(Context context, String... keys) {
        if (isSerialReadRequired()) {
            TmoneyData data = TmoneyData.getInstance(context);
            for (String key : keys) {
                String value = data.getString(key);
                if (value != null && value.length() > 0) {
                    return value;
                }
            }
        }
        return "";
    }

    /** The line's number with its country prefix replaced by 0, digits only. */
    public static String getNormalizedPhoneNumber(Context context) {
        return DeviceInfoHelper.getLine1NumberLocaleRemove(context);
    }

    /** The OTA issue request's serial, as the other OTA requests take it. */
    public static String buildPhoneKey(Context context) {
        return DeviceInfoHelper.getOtaIssuReqSno(context);
    }

    public static String getImei(Context context) {
        String imei = usimRead(context, "Imei");
        return imei.isEmpty() ? DeviceUtil.getImei(context) : imei;
    }

    public static String getImsi(Context context) {
        String imsi = usimRead(context, "SubscriberId");
        return imsi.isEmpty() ? DeviceInfoHelper.getSubscriberId(context) : imsi;
    }

    /** The SIM's operator code (MCC+MNC). */
    public static String getCarrierType(Context context) {
        return DeviceInfoHelper.getSimOperator(context);
    }

    /** The network's operator code (MCC+MNC). */
    public static String getOperatorCode(Context context) {
        return DeviceInfoHelper.getNetworkOperator(context);
    }

    public static String getCarrierName(Context context) {
        return DeviceInfoHelper.getSimOperatorName(context);
    }

    public static String getCarrier(Context context) {
        return DeviceInfoHelper.getNetworkOperatorName(context);
    }

    /** China Mobile's SIM operator codes (460 00, 02, 04, 07, 08). */
    public static boolean isChinaMobileOperator(Context context) {
        String operator = getCarrierType(context);
        return operator != null && operator.matches("460(00|02|04|07|08)");
    }

    public static boolean isSimReady(Context context) {
        return DeviceInfoHelper.getSimState(context) == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isAirplaneModeOn(Context context) {
        return DeviceInfoHelper.isAirplaneMode(context);
    }

    public static boolean isRoaming(Context context) {
        return DeviceInfoHelper.isNetworkRoaming(context);
    }

    /** The screen is on (the device is in use). */
    public static boolean isActive(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }

    /** The user has restricted this app's background work (Android 9 and later). */
    public static boolean isRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceInfoHelper.isNetworkState(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return DeviceUtil.isWifiConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    public static String getLocalIpAddress() {
        return DeviceUtil.getLocalIpAddress();
    }

    public static int dipToPx(Context context, int dp) {
        return DeviceInfoHelper.getPixel(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DeviceInfoHelper.getWidth(context);
    }
}
