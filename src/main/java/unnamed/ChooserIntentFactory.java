/*
 * Narrows the handlers that resolve a given intent to packages passing a version check, a
 * package-list check and a signature check. It then returns either one intent aimed at the single
 * surviving activity, or a wrapper intent built from the first labeled intent and a title, with
 * all labeled intents attached as an extra. createIntent drives the flow and asks isAllowedPackage
 * about each resolved package; isAllowedPackage chains isVersionAccepted, isTrustedPackage and
 * hasTrustedSignature. Method names, array sizes, indices and several boolean results come from
 * StringCipher output that is parsed at run time, so behaviour depends on those values as well as
 * on the visible branches.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Builds an intent that only targets installed handlers whose package, version and signature are trusted.
 */
class ChooserIntentFactory implements IntentFactory {
    /**
     * Computed once at class initialisation from StringCipher; each constant depends only on the
     * arguments passed here.
     */
    private static final String stringConstantOne =
        StringCipher.decryptBytes4(new byte[]{}, -1900540365, 1163892641,
            -1505773419);
    private static final String stringConstantTwo =
        StringCipher.decryptBytes9(-1707550851,
            new byte[]{}, 806912381,
            1365222913, -538310410);
    private static final String stringConstantThree =
        StringCipher.decryptBytes6(-1932915255, 1095665469, -1885107879,
            new byte[]{});
    private static final String stringConstantFour =
        StringCipher.decryptBytes8(new byte[]{}, -970300823,
            -1488988065, -881789474, -1801477217);
    private static final String stringConstantFive =
        StringCipher.decryptBytes12(-343071809, -880105881, 1636680119,
            743741996, new byte[]{});
    private static final String stringConstantSix =
        StringCipher.decryptBytes3(-2041591523, -1674845785,
            new byte[]{});
    /**
     * Holds the strings that a signature's reflectively produced string is matched against.
     * Arrays.asList gives a fixed-size list, so it cannot be added to later.
     */
    private static final List<String> trustedSignatures =
        Arrays
            .asList(new String[]{});

    /**
     * Holds the package names that isTrustedPackage looks up with a reflectively found method
     * taking one Object.
     */
    private static final List<String> trustedPackages =
        Arrays
            .asList(new String[]{});
    private DeviceInfo deviceInfo;

    /**
     * Branches on whether the installed versionCode reaches requiredVersion. Each branch returns
     * the result of comparing a parsed StringCipher string with a constant: greater than 0 on the
     * at-or-above branch, greater than 1 below it. Which boolean each branch yields therefore
     * rests on those parsed numbers, not on the comparison alone.
     */
    private boolean isVersionAccepted(PackageInfo packageInfo, int requiredVersion) {
        int versionCode = packageInfo.versionCode;
        return versionCode >= requiredVersion ? Integer
            .parseInt(StringCipher.decryptBytes6(1113489001, 252105777, 1903353555, new byte[]{})) > 0
            : Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                -1713370031, -1806511653)) > 1;
    }

    /**
     * Walks packageInfo.signatures and, for each one, reflectively calls a no-argument method on
     * the Signature and casts its result to String. It then passes that string to a
     * one-Object-parameter method of trustedSignatures and returns early when that method yields
     * true. If no signature matches, it returns a parsed-value fallback. signatures must be
     * non-null; isAllowedPackage requests GET_SIGNATURES for this reason.
     */
    private boolean hasTrustedSignature(PackageInfo packageInfo)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Signature[] signatureArray = packageInfo.signatures;
        int length = signatureArray.length;
        // The starting index comes from the parse-and-compare expression: 1 when the parsed number
        // exceeds 1, otherwise 0.
        for (int idx = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
            -1806511653)) > 1 ? 1
            : 0; idx < length; idx++) {
            Signature signature = signatureArray[idx];
            // The method is looked up by a name decoded at run time. A lookup failure throws
            // NoSuchMethodException, which the callers declare and propagate.
            Method signatureMethod =
                signature.getClass().getMethod(
                    StringCipher.decryptBytes9(1138381587,
                        new byte[]{}, -1286403644,
                        1120410446, 397832020),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                        -1806511653)) > 1 ? 1
                        : 0]);
            String hash = (String) signatureMethod.invoke(signature, new Object[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[]{}, -1713370031, -1806511653)) > 1 ? 1
                : 0]);
            // The length and the filled slot come from two different parsed expressions. The slot
            // index must be smaller than the length, or the store throws
            // ArrayIndexOutOfBoundsException.
            Class[] containsTypes = new Class[Integer.parseInt(
                StringCipher.decryptBytes6(1113489001, 252105777, 1903353555, new byte[]{})) > 0 ? 1
                : 0];
            containsTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                -1806511653)) > 1 ? 1
                : 0] = Object.class;
            Method containsMethod =
                trustedSignatures.getClass().getMethod(
                    StringCipher
                        .decryptBytes10(1694944927, 1704091123, new byte[]{}, 978823083,
                            -1372860059), containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(
                StringCipher.decryptBytes6(1113489001, 252105777, 1903353555, new byte[]{})) > 0 ? 1
                : 0];
            containsArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                -1713370031,
                -1806511653)) > 1 ? 1
                : 0] = hash;
            // The reflective result is unboxed by the if below, so a null return would throw
            // NullPointerException.
            Boolean isTrusted = (Boolean) containsMethod.invoke(trustedSignatures, containsArgs);
            if (isTrusted) return Integer.parseInt(StringCipher.decryptBytes6(1113489001, 252105777,
                1903353555, new byte[]{})) > 0;
        }
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
            -1806511653)) > 1;
    }

    /**
     * Performs the same reflective one-argument lookup as in hasTrustedSignature, but against
     * trustedPackages with the raw package name. The cast result is unboxed on return.
     */
    private boolean isTrustedPackage(String packageName)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] containsTypes = new Class[Integer.parseInt(
            StringCipher.decryptBytes6(1113489001, 252105777, 1903353555, new byte[]{})) > 0 ? 1
            : 0];
        containsTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
            -1806511653)) > 1 ? 1
            : 0] = Object.class;
        Method containsMethod =
            trustedPackages.getClass().getMethod(
                StringCipher.decryptBytes10(1694944927, 1704091123, new byte[]{}, 978823083,
                    -1372860059), containsTypes);
        Object[] containsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1113489001,
            252105777,
            1903353555, new byte[]{})) > 0 ? 1
            : 0];
        containsArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
            -1806511653)) > 1 ? 1
            : 0] = packageName;
        return (Boolean) containsMethod.invoke(trustedPackages, containsArgs);
    }

    /**
     * Loads PackageInfo with signatures and applies three checks in short-circuit order. Version
     * comes first, then the package list, then signatures, so reflective hashing only runs for
     * packages that pass the cheaper checks. Reflective exceptions propagate to createIntent.
     */
    private boolean isAllowedPackage(Context context, String packageName, int requiredVersion)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            PackageInfo packageInfo =
                context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (isVersionAccepted(packageInfo, requiredVersion) && isTrustedPackage(packageName) &&
                hasTrustedSignature(packageInfo))
                return Integer.parseInt(StringCipher.decryptBytes6(1113489001, 252105777,
                    1903353555, new byte[]{})) > 0;
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                -1806511653)) > 1;
        } catch (PackageManager.NameNotFoundException e) {
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                -1806511653)) > 1;
        }
    }

    @Override
    public Intent createIntent(Context context, Intent baseIntent, int requiredVersion) {
        // A null base intent short-circuits before any reflection on the context.
        if (baseIntent == null) return null;
        PackageManager packageManager;
        List<ResolveInfo> resolveList;
        List<Intent> filteredIntents;
        List<LabeledIntent> labeledIntents;
        try {
            // Found on the runtime class of the context, so it must be a public method; the result
            // is cast to PackageManager.
            Method getPackageManagerMethod =
                context.getClass().getMethod(
                    StringCipher.decryptBytes6(-2108951625, 1258685107, 253518694,
                        new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                        -1713370031,
                        -1806511653)) > 1 ? 1
                        : 0]);
            packageManager =
                (PackageManager) getPackageManagerMethod.invoke(context, new Object[Integer
                    .parseInt(
                        StringCipher.decryptBytes1(new byte[]{},
                        -1713370031,
                        -1806511653)) > 1 ? 1
                    : 0]);
            // The flag value passed to the query is 1 or 0, depending on the parsed expression.
            int queryFlags = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                -1806511653)) > 1 ? 1
                : 0;
            // The parameter array has two or three slots depending on a parsed value. The code
            // fills only the two slots chosen by the index expressions below, with Intent and int.
            // Any slot left null would make getMethod fail to match.
            Class[] queryResolveTypes = new Class[Integer.parseInt(
                StringCipher.decryptBytes6(-1672426562, 1316678843, 1434943280, new byte[]{})) > 3 ? 3
                : 2];
            queryResolveTypes[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[]{}, -1713370031, -1806511653)) > 1 ? 1
                : 0] = Intent.class;
            queryResolveTypes[Integer.parseInt(
                StringCipher.decryptBytes6(1113489001, 252105777, 1903353555, new byte[]{})) > 0 ? 1
                : 0] = int.class;
            Method queryResolveMethod =
                packageManager.getClass().getMethod(
                    StringCipher.decryptBytes10(1369132593, -90505478, new byte[]{}, -1773757327,
                        -83343504),
                    queryResolveTypes);
            // Argument slots mirror the parameter slots above, so baseIntent and queryFlags must
            // land at the same indices as Intent.class and int.class.
            Object[] queryResolveArgs = new Object[Integer.parseInt(
                StringCipher.decryptBytes6(-1672426562,
                1316678843,
                1434943280, new byte[]{})) > 1 ? 2
                : 1];
            queryResolveArgs[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[]{}, -1713370031,
                -1806511653)) > 1 ? 1
                : 0] = baseIntent;
            queryResolveArgs[Integer.parseInt(StringCipher.decryptBytes6(1113489001, 252105777,
                1903353555, new byte[]{})) > 0 ? 1
                : 0]
                = queryFlags;
            // The raw reflective result is cast to a List of ResolveInfo without checking its
            // elements.
            resolveList =
                (List<ResolveInfo>) queryResolveMethod.invoke(packageManager, queryResolveArgs);
            Method getIntegerMethod =
                resolveList.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{}, 549126253, 426451352,
                        395584352),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                        -1713370031,
                        -1806511653)) > 1 ? 1
                        : 0]);
            // An empty result list means no handler can receive the intent, so null is returned
            // before any filtering.
            Integer resolveListSize =
                (Integer) getIntegerMethod.invoke(resolveList, new Object[0]);
            if (resolveListSize == 0) return null;
            filteredIntents = new ArrayList<>();
            labeledIntents = new ArrayList<>();
            Method iteratorMethod =
                resolveList.getClass().getMethod(
                    StringCipher.decryptBytes5(522757384, new byte[]{}, 667116623,
                        -1575136172), new Class[0]);
            // Iteration runs entirely through reflectively found methods. The loop below exits
            // only when the first looked-up method returns false.
            Iterator iterator = (Iterator) iteratorMethod.invoke(resolveList);
            while (true) {
                Method hasNextMethod =
                    iterator.getClass().getMethod(
                        StringCipher.decryptBytes3(-2068786266, 1471369448, new byte[]{}),
                        new Class[0]);
                Boolean hasNext = (Boolean) hasNextMethod.invoke(iterator,
                    new Object[0]);
                if (!hasNext) break;
                Method nextMethod =
                    iterator.getClass().getMethod(
                        StringCipher.decryptBytes1(new byte[]{}, -872739210, 71660675), new Class[0]);
                ResolveInfo resolveInfo = (ResolveInfo) nextMethod.invoke(iterator, new Object[0]);
                // Each resolved activity is judged by its application's package name. If several
                // activities share a package, that package is checked once per activity.
                if (isAllowedPackage(context, resolveInfo.activityInfo.applicationInfo.packageName,
                    requiredVersion)) {
                    // Each kept handler gets its own copy of the base intent, so pinning a
                    // component below does not alter baseIntent for later handlers.
                    Method cloneMethod =
                        baseIntent.getClass().getMethod(
                            StringCipher.decryptBytes1(new byte[]{}, 227605497, -129080947), new Class[0]);
                    Intent clonedIntent = (Intent) cloneMethod.invoke(baseIntent, new Object[0]);
                    // Pins the copy to this exact activity, using the application package and the
                    // activity class name from ResolveInfo.
                    ComponentName componentName =
                        new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                            resolveInfo.activityInfo.name);
                    Method setComponentMethod =
                        clonedIntent.getClass().getMethod(
                            StringCipher.decryptBytes3(-1717004236, -993101237, new byte[]{}),
                            new Class[]{ComponentName.class});
                    Intent component = (Intent) setComponentMethod.invoke(clonedIntent,
                        new Object[]{componentName});
                    Method addFilteredIntentMethod =
                        filteredIntents.getClass().getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -352293465,
                                -2044116811, 580499341), new Class[]{Object.class});
                    Boolean addedFiltered =
                        (Boolean) addFilteredIntentMethod.invoke(filteredIntents,
                            new Object[]{clonedIntent});
                    // Wraps the same pinned copy with the application's package, label resource
                    // and icon, so each entry carries the owning app's label and icon.
                    LabeledIntent labeledIntent =
                        new LabeledIntent(clonedIntent, resolveInfo.activityInfo.applicationInfo.packageName,
                            resolveInfo.activityInfo.applicationInfo.labelRes,
                            resolveInfo.activityInfo.applicationInfo.icon);
                    Method addLabeledIntentMethod =
                        labeledIntents.getClass().getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -352293465,
                                -2044116811, 580499341), new Class[]{Object.class});
                    Boolean addedLabeled =
                        (Boolean) addLabeledIntentMethod.invoke(labeledIntents,
                            new Object[]{labeledIntent});
                }
            }
            Method filteredSizeMethod =
                filteredIntents.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{}, 549126253, 426451352,
                        395584352), new Class[0]);
            Integer filteredSize = (Integer) filteredSizeMethod.invoke(filteredIntents,
                new Object[0]);
            // No allowed handler leaves nothing to launch, so null is returned.
            if (filteredSize == 0) return null;
            // With exactly one allowed handler, the pinned intent at index 0 is returned directly
            // and no wrapper is built.
            if (filteredSize == 1) {
                Method getFilteredMethod =
                    filteredIntents.getClass().getMethod(
                        StringCipher.decryptBytes3(-1565254712, 383803547, new byte[]{}),
                        new Class[]{int.class});
                return (Intent) getFilteredMethod.invoke(filteredIntents, new Object[]{0});
            }
            // With two or more handlers, the labeled intent at index 0 becomes the base of the
            // wrapper.
            Method getLabeledMethod =
                labeledIntents.getClass().getMethod(
                    StringCipher.decryptBytes11(-1101115799, 2126500071, -1109618983,
                        new byte[]{},
                        -1778881760),
                    new Class[]{int.class});
            Intent baseFilteredIntent =
                (Intent) getLabeledMethod.invoke(labeledIntents, new Object[]{0});
            Method getStringMethod =
                context.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{}, 403783095,
                        1569635661, 210416340),
                    new Class[]{int.class});
            // The title is read from a string resource through a context method that takes an int
            // resource id.
            int titleResId = StringResources.Strings.chooserTitle;
            String chooserTitle = (String) getStringMethod.invoke(context, new Object[]{titleResId});
            // The class is loaded by a decoded name, and the method is invoked with a null
            // receiver, so it must be static. It takes an Intent and a CharSequence and must
            // return an Intent.
            Class<?> chooserIntentClass = Class.forName(
                StringCipher.decryptBytes5(-1944621352, new byte[]{}, -1685883374, -583040635));
            Method createChooserMethod =
                chooserIntentClass.getMethod(
                    StringCipher.decryptBytes11(905410871, -1293805038, 544420473,
                        new byte[]{}, 317477057),
                    new Class[]{Intent.class, CharSequence.class});
            Intent chooserIntent =
                (Intent) createChooserMethod.invoke(null, new Object[]{baseFilteredIntent, chooserTitle});
            Method getFilteredSizeMethod =
                labeledIntents.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{}, 549126253, 426451352,
                        395584352),
                    new Class[0]);
            Integer labeledSize =
                (Integer) getFilteredSizeMethod.invoke(labeledIntents, new Object[0]);
            // At this point both lists hold at least two entries each, so this branch always runs.
            // For three allowed handlers, an array of three labeled intents, including the one at
            // index 0, is attached.
            if (labeledSize > 0) {
                Method getFilteredArraySizeMethod =
                    labeledIntents.getClass().getMethod(
                        StringCipher.decryptBytes4(new byte[]{}, 549126253, 426451352,
                            395584352),
                        new Class[0]);
                Integer arraySize =
                    (Integer) getFilteredArraySizeMethod.invoke(labeledIntents,
                        new Object[0]);
                // Pre-sizing the array to the list length lets the reflective toArray fill it in
                // place and return a Parcelable array.
                Parcelable[] intentArray = new Parcelable[arraySize];
                Method toArrayMethod =
                    labeledIntents.getClass().getMethod(
                        StringCipher.decryptBytes6(881390814, -1576304429, 247351575,
                            new byte[]{}),
                        new Class[]{Object[].class});
                Parcelable[] filteredArray =
                    (Parcelable[]) toArrayMethod.invoke(labeledIntents, new Object[]{intentArray});
                String extraKey = StringCipher.decryptBytes4(new byte[]{}, 683030977, -1338293995, -859103736);
                // Looked up with a String key and a Parcelable array value, so the labeled intents
                // travel with the wrapper intent returned below.
                Method putExtraMethod =
                    chooserIntent.getClass().getMethod(
                        StringCipher.decryptBytes10(-862241263, -1224102171, new byte[]{},
                            997439918, -1968494781),
                        new Class[]{String.class, Parcelable[].class});
                Intent extendedIntent =
                    (Intent) putExtraMethod.invoke(chooserIntent, new Object[]{extraKey, filteredArray});
            }
            return chooserIntent;
        } catch (Throwable throwable) {
            // Every failure, including reflective and cast exceptions, leaves this method
            // unchecked and undeclared, with its original type. rethrow never actually returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs UserAgentHelper.initUserAgent on the context before the DeviceInfo is created, and
     * returns whatever DeviceInfo.Factory.create produces.
     */
    @Override
    public DeviceInfo createRequest(Context context) {
        UserAgentHelper.initUserAgent(context);
        return DeviceInfo.Factory.create(context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(t) to satisfy flow
        // analysis.
        throw (T) t;
    }
}
