/*
 * Builds a user agent string once and keeps it in a static field for getUserAgent. initUserAgent
 * fills a StringBuilder with fixed pieces from StringCipher and with device data: SDK level,
 * locale language and country, the app signature hash from PackageUtils, a cleaned device model
 * and a string read from the context. It then adds the app version name when the package can be
 * found. The builder calls and one Context call are looked up by names that StringCipher returns
 * and run through reflection.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public class UserAgentHelper {
    /**
     * Cached result; null until initUserAgent stores it, and once set later calls do not rebuild
     * it.
     */
    private static String userAgent;
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Model name with every match of a StringCipher pattern, read as a regular expression by
     * replaceAll, replaced by another StringCipher string, then upper-cased; computed once at
     * class load.
     */
    private static final String deviceModel = Build.MODEL.replaceAll(StringCipher.decryptBytes12(-828306630, 2096820710, -1720059731, 1889621798, new byte[]{-73, 59}), StringCipher.decryptBytes7(1556476942, -2028511639, 369349690, new byte[]{})).toUpperCase();
    /**
     * Language and country are read once at class load, so later locale changes are not reflected.
     */
    private static final String language = Locale.getDefault().getLanguage().toLowerCase();
    private static final String country = Locale.getDefault().getCountry().toUpperCase();

    public static void initUserAgent(Context context) {
        try {
            // The null check makes the build happen once; a failure before the builder's result is
            // stored leaves the field null, so a later call tries again.
            if (UserAgentHelper.userAgent == null) {
                StringBuilder userAgent = new StringBuilder();
                String prefix = StringCipher.decryptBytes11(-1105851669, -1950390616, -2051564889, new byte[]{}, 1456560233);
                // Each step calls a StringBuilder method named by StringCipher with the given
                // argument and keeps the returned builder; the int overload is used for the SDK
                // level.
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, prefix);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), int.class).invoke(userAgent, sdkVersion);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes10(142798086, 300779992, new byte[]{}, 420820102, 1314675211));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes10(1829937954, -2040310723, new byte[]{}, 209490001, -226914707));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, language);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes7(1556476942, -2028511639, 369349690, new byte[]{}));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, country);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes10(142798086, 300779992, new byte[]{}, 420820102, 1314675211));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes4(new byte[]{}, 1601882761, -240701034, 548820940));
                // The signature hash from PackageUtils goes between fixed StringCipher pieces.
                String signatureHash = PackageUtils.getSignatureHash(context);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, signatureHash);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes10(142798086, 300779992, new byte[]{}, 420820102, 1314675211));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes6(-1560892311, -1504983878, new byte[]{}, -2090385054));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, deviceModel);
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes10(142798086, 300779992, new byte[]{}, 420820102, 1314675211));
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, StringCipher.decryptBytes7(-76941230, -1897942021, 611526636, new byte[]{}));
                // Adds the String returned by a no-argument Context method whose name comes from
                // StringCipher.
                userAgent = (StringBuilder) userAgent.getClass().getMethod(StringCipher.decryptBytes6(964682636, 253312505, new byte[]{}, -1792257847), String.class).invoke(userAgent, (String) context.getClass().getMethod(StringCipher.decryptBytes9(-1502377543, new byte[]{}, -1117706589, -1558167771, -1633746950)).invoke(context));
                // A no-argument builder method named by StringCipher yields the String that is
                // cached before the version suffix is added.
                UserAgentHelper.userAgent = (String) userAgent.getClass().getMethod(StringCipher.decryptBytes6(-1860127928, -692202777, new byte[]{}, 1882307123)).invoke(userAgent);
                try {
                    // Flags 0 asks PackageManager for basic package info only; the versionName
                    // follows a StringCipher separator, and a null versionName would be joined as
                    // the text null.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    UserAgentHelper.userAgent = UserAgentHelper.userAgent + StringCipher.decryptBytes1(new byte[]{}, -2017992148, 753902522) + packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version suffix is optional
                }
            }
        } catch (Throwable t) {
            // Any other failure, reflection errors included, is rethrown unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Returns the cached string, or null before initUserAgent has stored it.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
