/*
 * Static helpers that query the running app's own package through Context and PackageManager
 * (package info, a signature digest, manifest meta-data, intent resolution, launch intents,
 * permissions). They also assemble Uris, query strings and Bundle entries, and enforce non-null
 * arguments. Most calls go through reflection, with method names, string constants, array sizes
 * and array indices taken from StringCipher results, parsed as integers where a number is needed.
 * Package lookups funnel through getPackageInfoSafe, which logs a missing package and returns
 * null; getPackageInfo2 and the name and version accessors sit on top of it. Failures in several
 * methods pass out unchanged through rethrow, and the only shared state is the EMPTY constant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Declared final so it cannot be subclassed; every member is static and reached through the class
 * name.
 */
public final class PackageUtils {

    /**
     * Passed as the tag argument to the reflective logging calls in getSignatureHash and
     * getPackageInfoSafe.
     */
    private static final String EMPTY = "";

    // Package information ---------------------------------------------------------------------

    public static String getPackageName(Context context) {
        // Dereferences the PackageInfo directly, so this assumes the lookup of the own package
        // succeeds; when getPackageInfoSafe returns null after logging, the failure surfaces here
        // as a NullPointerException.
        return getPackageInfo2(context).packageName;
    }

    /**
     * Reads versionCode from the same flag-selected PackageInfo as getPackageName, so the same
     * precondition on a successful lookup applies.
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo2(context).versionCode;
    }

    /**
     * Digests the app's signing certificates and returns the first digest as Base64 text, or null
     * when the package lookup fails or no signature yields a digest.
     */
    public static String getSignatureHash(Context context) {
        try {
            // The lookup requests GET_SIGNATURES so that packageInfo.signatures is filled; a null
            // here means getPackageInfoSafe already logged a NameNotFoundException.
            final PackageInfo packageInfo = getPackageInfoSafe(context, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatures = packageInfo.signatures;
            int length = signatures.length;
            // The starting index comes from a parsed StringCipher value compared with 1, so the
            // loop starts at slot 0 or slot 1 of the signatures array.
            int i = Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0;
            // The loop returns on the first signature whose digest succeeds. The index advances
            // only in the catch path, so a successful digest always ends the method on that pass.
            while (i < length) {
                Signature signature = signatures[i];
                try {
                    // The digest algorithm name is a StringCipher result. If the platform lacks
                    // it, getInstance throws NoSuchAlgorithmException, which is logged below
                    // before the loop moves to the next signature.
                    MessageDigest messageDigest = MessageDigest.getInstance(StringCipher.decryptBytes9(2041860239, new byte[]{}, -1723503411, 379916177, 2049520335));
                    messageDigest.update(signature.toByteArray());
                    // The Base64 flags are 3 or 2, depending on whether a parsed StringCipher
                    // value exceeds 3. With android.util.Base64 these mean NO_PADDING|NO_WRAP or
                    // NO_WRAP, so the result has no line breaks either way.
                    return Base64.encodeToString(messageDigest.digest(),
                            Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 3 ? 3 : 2);
                } catch (NoSuchAlgorithmException e) {
                    // The failure message is built by reflectively appending a StringCipher prefix
                    // and then the Signature object to a fresh StringBuilder. It is then turned
                    // into a String and handed with the tag and exception to a static method on a
                    // class named by StringCipher.
                    String tag = EMPTY;
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringCipher.decryptBytes8(new byte[]{}, 1995432742, -1438443290, -1592866773, 1960584352);
                    Class builderClass = sb.getClass();
                    String appendName = StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088);
                    // The array size and the slot written on the next line are both derived from
                    // parsed StringCipher values. They have to agree, or the store throws
                    // ArrayIndexOutOfBoundsException or getMethod finds no matching method.
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    // A name or parameter list that does not match throws NoSuchMethodException.
                    // That exception escapes the inner catch, reaches the outer catch and is
                    // rethrown unchanged to the caller.
                    Method method = builderClass.getMethod(appendName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = prefix;
                    // The appends chain on the returned builder, the same object as sb, so each
                    // step sees the text added by the one before.
                    StringBuilder withPrefix = (StringBuilder) method.invoke(sb, arguments);
                    Class prefixClass = withPrefix.getClass();
                    String appendObjectName = StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088);
                    Class[] objectParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                    objectParameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    Method appendObject = prefixClass.getMethod(appendObjectName, objectParameterTypes);
                    Object[] objectArguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                    objectArguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = signature;
                    StringBuilder withSignature = (StringBuilder) appendObject.invoke(withPrefix, objectArguments);
                    String message = (String) withSignature.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 445706698, 885638374, -80451402, 2049515447))
                            .invoke(withSignature);
                    // Report the failure through a static logging method resolved by name
                    Class.forName(StringCipher.decryptBytes6(-1430017749, 1473449830, new byte[]{}, 1343451811))
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1734359741, -507816179, -447762820),
                                    String.class, String.class, Throwable.class)
                            .invoke(null, tag, message, e);
                    // Advancing only after a failed digest moves the loop to the next signature
                    // instead of retrying the same one.
                    i++;
                }
            }
            // Reached when no signature produced a digest, including an empty array or a start
            // index past the end.
            return null;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, passes through rethrow with its original type, so
            // callers see the real reflective or runtime exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns false for a null string without further work. For a non-null string, it reflectively
     * calls a method named by StringCipher with argument arrays sized from a parsed value, and
     * reads the Integer result. A non-zero result selects one parsed boolean and zero selects the
     * other. Each of those booleans comes from comparing a parsed StringCipher value with a
     * threshold.
     */
    public static boolean isEmpty(String s) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return s != null && ((Integer) s.getClass()
                .getMethod(StringCipher.decryptBytes7(359945571, -291562542, 1644295889, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() != 0
                ? Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1
                : Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0;
    }

    /**
     * Assembles a Uri on one Uri.Builder in four reflective steps, each method looked up by a
     * StringCipher name. The first call passes a StringCipher constant, the second passes
     * appLinkName, the third passes sourceApplication, and a final no-argument call produces the
     * Uri.
     */
    public static Uri buildUri(final String appLinkName, final String sourceApplication)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Uri.Builder uriBuilder = new Uri.Builder();
        String firstValue = StringCipher.decryptBytes11(-91177567, -184557178, -528897127, new byte[]{}, 1224239522);
        Class builderClass = uriBuilder.getClass();
        String methodName = StringCipher.decryptBytes5(40998732, new byte[]{}, 1793848061, 227701136);
        // The size and slot index of these one-element arrays are computed from parsed
        // StringCipher values. If the two disagree, the store or the lookup fails with an
        // exception.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = firstValue;
        // The return value is ignored because Uri.Builder setters mutate the builder and return
        // that same instance, so the later steps build on this state.
        method.invoke(uriBuilder, arguments);

        builderClass = uriBuilder.getClass();
        methodName = StringCipher.decryptBytes9(448084907, new byte[]{}, 997781179, -1103405024, -1999622405);
        parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        method = builderClass.getMethod(methodName, parameterTypes);
        arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = appLinkName;
        method.invoke(uriBuilder, arguments);

        builderClass = uriBuilder.getClass();
        methodName = StringCipher.decryptBytes7(2087429422, 586708912, 1616211709, new byte[]{});
        parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // This step hands sourceApplication straight to invoke as a vararg instead of filling a
        // prebuilt array; the effect is the same single argument.
        builderClass.getMethod(methodName, parameterTypes).invoke(uriBuilder, sourceApplication);

        // The final call's result is cast to Uri, so the StringCipher name must resolve to a
        // no-argument method returning a Uri.
        return (Uri) uriBuilder.getClass()
                .getMethod(StringCipher.decryptBytes12(-1504341506, 1208977194, 356700428, 1646619438, new byte[]{}))
                .invoke(uriBuilder);
    }

    /**
     * Builds the same base Uri as buildUri, then copies every String-valued entry of parameters
     * into the builder before producing the Uri.
     */
    public static Uri buildUriWithParams(final String appLinkName, final String sourceApplication, Bundle parameters)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Uri.Builder uriBuilder = new Uri.Builder();
        String firstValue = StringCipher.decryptBytes11(-91177567, -184557178, -528897127, new byte[]{}, 1224239522);
        Class builderClass = uriBuilder.getClass();
        String methodName = StringCipher.decryptBytes5(40998732, new byte[]{}, 1793848061, 227701136);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = firstValue;
        method.invoke(uriBuilder, arguments);

        builderClass = uriBuilder.getClass();
        methodName = StringCipher.decryptBytes9(448084907, new byte[]{}, 997781179, -1103405024, -1999622405);
        parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        method = builderClass.getMethod(methodName, parameterTypes);
        arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = appLinkName;
        method.invoke(uriBuilder, arguments);

        builderClass = uriBuilder.getClass();
        methodName = StringCipher.decryptBytes7(2087429422, 586708912, 1616211709, new byte[]{});
        parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        builderClass.getMethod(methodName, parameterTypes).invoke(uriBuilder, sourceApplication);

        // A null Bundle skips the copy, so the result matches buildUri for the same appLinkName
        // and sourceApplication.
        if (parameters != null) {
            // The key set and its iterator are fetched by reflective no-argument calls. The loop
            // then calls the iterator's methods reflectively until the Boolean test returns false.
            Set keys = (Set) parameters.getClass()
                    .getMethod(StringCipher.decryptBytes9(-507903899, new byte[]{}, -1348632140, 8709700, 292746176))
                    .invoke(parameters);
            Iterator iterator = (Iterator) keys.getClass()
                    .getMethod(StringCipher.decryptBytes10(-144215992, -1834261458, new byte[]{}, 703503309, 131407930))
                    .invoke(keys);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes7(-2066923865, -1706417259, -115647953, new byte[]{}))
                    .invoke(iterator)) {
                String key = (String) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1384902607, 1217967105, -504486624, new byte[]{}, -928882752))
                        .invoke(iterator);
                // Each key's value is read by a reflective one-String-argument call on the Bundle,
                // so values of any type come back as Object.
                final Object o = parameters.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1884072766, -2034062294, -1431451479, new byte[]{}, 494928549), String.class)
                        .invoke(parameters, key);
                // Only String values are added, each through a reflective (String, String) call on
                // the builder. Values of other types and null values are skipped, so a key mapped
                // to an Integer leaves no trace in the Uri.
                if (o instanceof String) {
                    String s = (String) o;
                    uriBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes3(-986718484, 1824008486, new byte[]{}), String.class, String.class)
                            .invoke(uriBuilder, key, s);
                }
            }
        }

        return (Uri) uriBuilder.getClass()
                .getMethod(StringCipher.decryptBytes12(-1504341506, 1208977194, 356700428, 1646619438, new byte[]{}))
                .invoke(uriBuilder);
    }

    /**
     * Joins map entries into one string. A reflective no-argument call on the map returning 0
     * yields null rather than an empty string. Otherwise the method appends, for each entry, its
     * key, a StringCipher separator S and its value, with '&' between entries. For example, pairs
     * (k1,v1) and (k2,v2) give "k1 S v1 & k2 S v2", with no spaces and in the map's iteration
     * order.
     */
    public static String buildQueryString(Map<String, String> params) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (((Integer) params.getClass()
                .getMethod(StringCipher.decryptBytes6(-1443159870, -1664382030, new byte[]{}, -2090923632),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(params, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() == 0) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();

        // The entry set and its iterator come from reflective no-argument calls, and the argument
        // arrays are sized from a parsed StringCipher value.
        Set entries = (Set) params.getClass()
                .getMethod(StringCipher.decryptBytes12(-1940678140, 213678036, -829230899, 395202066, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(params, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]);
        Iterator iterator = (Iterator) entries.getClass()
                .getMethod(StringCipher.decryptBytes10(-144215992, -1834261458, new byte[]{}, 703503309, 131407930),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(entries, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(StringCipher.decryptBytes7(-2066923865, -1706417259, -115647953, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])) {
            Map.Entry entry = (Map.Entry) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1384902607, 1217967105, -504486624, new byte[]{}, -928882752),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]);
            // The builder's current length is read reflectively, so '&' is written only once
            // something is already present. This avoids a leading separator; the first entry
            // starts the string bare.
            if (((Integer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes7(359945571, -291562542, 1644295889, new byte[]{}))
                    .invoke(sb)).intValue() > 0) {
                sb.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088), char.class)
                        .invoke(sb, '&');
            }
            // The key and value are read from each entry with separate reflective no-argument
            // calls and cast to String. A non-String key or value throws ClassCastException.
            String key = (String) entry.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1330089875, -1692496206, -2126435028, -209713421))
                    .invoke(entry);
            StringBuilder withKey = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088), String.class)
                    .invoke(sb, key);
            // The same separator constant goes between every key and value.
            String separator = StringCipher.decryptBytes10(81586048, -631917938, new byte[]{}, 1727837906, 1458832213);
            StringBuilder withSeparator = (StringBuilder) withKey.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088), String.class)
                    .invoke(withKey, separator);
            String value = (String) entry.getClass()
                    .getMethod(StringCipher.decryptBytes9(-66365937, new byte[]{}, -333345330, 690932760, 1419165922))
                    .invoke(entry);
            withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088), String.class)
                    .invoke(withSeparator, value);
        }
        // The finished builder is converted to its String form by a reflective no-argument call.
        return (String) sb.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 445706698, 885638374, -80451402, 2049515447))
                .invoke(sb);
    }

    /**
     * Stores value under key, choosing the Bundle method by the value's runtime type: String, then
     * Parcelable, then byte[]. Any other type, and also null since instanceof fails for null,
     * throws ConfigException with a StringCipher message.
     */
    public static void putValue(Bundle bundle, String key, Object value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        boolean isString = value instanceof String;
        // The locals three and one serve only as alternatives in the size and index expressions
        // below.
        int three = 3;
        int one = 1;
        if (isString) {
            String s = (String) value;
            Class bundleClass = bundle.getClass();
            String methodName = StringCipher.decryptBytes7(-637459504, -1720949410, 1402224084, new byte[]{});
            // The array length is 2 or three, depending on a parsed StringCipher value. The two
            // slots filled next get their indices from other parsed values, and all of them must
            // line up so that getMethod sees a (String, String) signature.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) <= 3 ? 2 : three];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = key;
            // The value slot is 0 or one, chosen from a parsed value; it must differ from the key
            // slot set just above, or the key would be overwritten.
            arguments[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) <= 0 ? 0 : one] = s;
            method.invoke(bundle, arguments);
        } else if (value instanceof Parcelable) {
            Parcelable parcelable = (Parcelable) value;
            Class bundleClass = bundle.getClass();
            String methodName = StringCipher.decryptBytes9(201411706, new byte[]{}, -1552912390, -249449703, -774772496);
            // The parameter types for the Parcelable branch use derived indices, while the
            // argument array below is filled at fixed indices 0 and 1.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0] = Parcelable.class;
            Method method = bundleClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) <= 3 ? 2 : three];
            arguments[0] = key;
            arguments[1] = parcelable;
            method.invoke(bundle, arguments);
        } else {
            if (!(value instanceof byte[])) {
                // Reached for a null value as well, because every instanceof test above is false
                // for null.
                throw new ConfigException(StringCipher.decryptBytes9(953742156, new byte[]{}, -1521675733, -977619697, -538160480));
            }
            byte[] bytes = (byte[]) value;
            // The byte[] branch names its (String, byte[]) parameter types directly instead of
            // building arrays.
            bundle.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -882421113, -221695240, -198647889), String.class, byte[].class)
                    .invoke(bundle, key, bytes);
        }
    }

    /**
     * Does nothing for a non-null object. For null, it builds text by reflectively appending a
     * StringCipher prefix, then message, then a StringCipher suffix, and throws
     * NullPointerException with that text. The surrounding catch sends the exception through
     * rethrow unchanged, so callers still receive the NullPointerException itself.
     */
    public static void requireNonNull(Object object, String message) {
        try {
            if (object == null) {
                StringBuilder sb = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(1016930579, new byte[]{}, 911169714, 1329113603);
                Class builderClass = sb.getClass();
                String appendName = StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(appendName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = prefix;
                // Each append result is the same StringBuilder, and the next lookup uses its
                // class, so prefix, message and suffix accumulate in that order.
                StringBuilder withPrefix = (StringBuilder) method.invoke(sb, arguments);

                builderClass = withPrefix.getClass();
                appendName = StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
                method = builderClass.getMethod(appendName, parameterTypes);
                arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = message;
                StringBuilder withMessage = (StringBuilder) method.invoke(withPrefix, arguments);

                String suffix = StringCipher.decryptBytes6(-2072410924, 1473245222, new byte[]{}, 1935253173);
                builderClass = withMessage.getClass();
                appendName = StringCipher.decryptBytes11(-1364518304, 553006122, 1405516532, new byte[]{}, 101883088);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withSuffix = (StringBuilder) builderClass.getMethod(appendName, parameterTypes).invoke(withMessage, suffix);
                String text = (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 445706698, 885638374, -80451402, 2049515447))
                        .invoke(withSuffix);
                // This throw is caught by the catch below and rethrown unchanged.
                throw new NullPointerException(text);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads a String from the manifest meta-data of the own package. It returns null when the
     * ApplicationInfo or its metaData Bundle is missing, when the name is absent or not a String,
     * or when the package name is not found.
     */
    public static String getMetaDataString(Context context, String name) {
        try {
            // GET_META_DATA is required; without it, ApplicationInfo.metaData stays unfilled and
            // every lookup returns null.
            final ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (ai == null) {
                return null;
            }

            if (ai.metaData == null) {
                return null;
            }

            // Bundle.getString returns null both for a missing key and for a value of another
            // type.
            return ai.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reached after a swallowed NameNotFoundException.
        return null;
    }

    /**
     * Boolean twin of getMetaDataString: every failure path, including a missing package, returns
     * defaultValue instead of null.
     */
    public static boolean getMetaDataBoolean(Context context, String name, boolean defaultValue) {
        try {
            final ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (ai == null) {
                return defaultValue;
            }

            if (ai.metaData == null) {
                return defaultValue;
            }

            // Bundle.getBoolean also returns defaultValue when the key is missing or holds a
            // non-Boolean value.
            return ai.metaData.getBoolean(name, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return defaultValue;
    }

    /**
     * Fetches a PackageManager by a reflective no-argument call on the context, then invokes a
     * two-parameter (Intent, int) method named by StringCipher. A null result is returned
     * unchanged, so callers must handle no match.
     */
    public static ResolveInfo resolveIntent(Context context, Intent intent) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        final PackageManager packageManager = (PackageManager) context.getClass()
                .getMethod(StringCipher.decryptBytes10(650155388, 1144177717, new byte[]{}, -756062637, -1848749655),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]);
        // The flags are 0 or 1, depending on whether a parsed StringCipher value exceeds 1.
        int flags = Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0;
        Class managerClass = packageManager.getClass();
        String methodName = StringCipher.decryptBytes6(-978833542, 1270664211, new byte[]{}, -1916579836);
        // The array length is 3 or 2, and the Intent and int slots come from separate parsed
        // values. The lookup succeeds only when they produce exactly the (Intent, int) signature.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0] = int.class;
        Method method = managerClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = intent;
        arguments[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) <= 0 ? 0 : 1] = flags;
        return (ResolveInfo) method.invoke(packageManager, arguments);
    }

    /**
     * Selects flags 0 or 1 from a parsed StringCipher value and delegates to getPackageInfoSafe,
     * so it inherits the null-on-missing-package behavior.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        return getPackageInfoSafe(context, Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) <= 1 ? 0 : 1);
    }

    /**
     * Looks up the own package with the given flags. NameNotFoundException is logged and becomes
     * null, while every other Throwable propagates unchanged through rethrow. A failure inside the
     * reflective logging call, such as ClassNotFoundException, also reaches the outer catch, so it
     * replaces the null return with that exception.
     */
    public static PackageInfo getPackageInfoSafe(Context context, int flags) {
        try {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            } catch (PackageManager.NameNotFoundException e) {
                String tag = EMPTY;
                String message = StringCipher.decryptBytes3(-74489289, -1774253560, new byte[]{});
                Class<?> logClass = Class.forName(StringCipher.decryptBytes6(-1430017749, 1473449830, new byte[]{}, 1343451811));
                String methodName = StringCipher.decryptBytes4(new byte[]{}, -1734359741, -507816179, -447762820);
                // The array length is 3 or 2, and the three slots, the last at index 3 or 2, all
                // come from parsed values. Each index must fall inside the array, and together
                // they must yield a (String, String, Throwable) signature.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1949468342, -566001194, new byte[]{}, -2013687214, -448693479)) > 2 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 3 ? 3 : 2] = Throwable.class;
                Method method = logClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1949468342, -566001194, new byte[]{}, -2013687214, -448693479)) > 2 ? 3 : 2];
                arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = tag;
                arguments[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0] = message;
                arguments[Integer.parseInt(StringCipher.decryptBytes9(-759234793, new byte[]{}, -290092097, -1614448604, -1454697708)) > 3 ? 3 : 2] = e;
                // Report the failure through a static logging method resolved by name
                method.invoke(null, arguments);
                // Callers such as getSignatureHash treat this null as a failed lookup;
                // getPackageName and getVersionCode dereference it without a check.
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fetches a PackageManager reflectively, invokes a one-String-argument method named by
     * StringCipher with uri, and casts the result to Intent. A non-null Intent selects one parsed
     * boolean and a null Intent selects the other.
     */
    public static boolean hasLaunchIntent(Context context, String uri) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        final PackageManager pm = (PackageManager) context.getClass()
                .getMethod(StringCipher.decryptBytes10(650155388, 1144177717, new byte[]{}, -756062637, -1848749655),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0])
                .invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0]);
        Class managerClass = pm.getClass();
        String methodName = StringCipher.decryptBytes2(-673750562, new byte[]{}, -1139289776);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = managerClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = uri;
        final Intent launchIntent = (Intent) method.invoke(pm, arguments);
        return launchIntent != null
                ? Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0
                : Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1;
    }

    /**
     * Invokes a one-String-argument method on the context, named by StringCipher, with permission,
     * and compares the Integer result with 0 (the value of PackageManager.PERMISSION_GRANTED). A
     * result of 0 selects one parsed boolean and any other result selects the other.
     */
    public static boolean hasPermission(Context context, String permission) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class contextClass = context.getClass();
        String methodName = StringCipher.decryptBytes4(new byte[]{}, 1176780758, -164653426, -1951683084);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = contextClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1 ? 1 : 0] = permission;
        return ((Integer) method.invoke(context, arguments)).intValue() == 0
                ? Integer.parseInt(StringCipher.decryptBytes6(1782732277, -1586160928, new byte[]{}, 996062537)) > 0
                : Integer.parseInt(StringCipher.decryptBytes3(1531128718, 1159887085, new byte[]{})) > 1;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked, so the original throwable is thrown
        // as-is while each call site infers an unchecked T. The declared RuntimeException return
        // lets callers write throw rethrow(t), which marks that path as ending.
        throw (T) thrown;
    }

}
