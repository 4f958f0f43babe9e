/*
 * Chooses and opens an app-store destination for an update or install flow, driven by the store
 * index that AppConfig returns from getUpdateInstallStore. getStoreIntent and getStorePackageName
 * turn that index into an intent or a store label string. isTargetAppInstalled and
 * isLegacyTargetAppInstalled scan the installed package list for particular package names that
 * meet minimum version codes. launchStoreAsync reads a stored value from MigrationHost's data
 * storage and, in its callback, either resolves and starts an intent or shows a toast. Nearly
 * every library call is a java.lang.reflect lookup whose method or class name comes from
 * StringCipher.decrypt, so a wrong name surfaces as NoSuchMethodException or
 * ClassNotFoundException only when the call runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.zenvitec.buzzscreen.migration.MigrationHost;
import com.zenvitec.buzzscreen.bridge.DataStorage;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;


/**
 * Used only through its static methods and caches nothing between calls, so a change to
 * AppConfig's store index takes effect on the next call.
 */
public class StoreLauncher {

    /**
     * Decrypted once at class load. isTargetAppInstalled does not read this field; it passes the
     * same arguments to StringCipher.decrypt for the name it checks first.
     */
    private static final String defaultString = StringCipher.decrypt(new byte[]{}, 254661830, -967897633);
    /**
     * Same decrypt arguments as the second name test in isTargetAppInstalled, the one gated at
     * version code 4001.
     */
    private static final String packagePrefixA = StringCipher.decrypt(-1614098842, 52189089,
            new byte[]{},
            -1063629837, 1780105500);
    /**
     * Same decrypt arguments as the single name test in isLegacyTargetAppInstalled, which is gated
     * at version code 140.
     */
    private static final String packagePrefixB = StringCipher.decrypt(2111540109,
            new byte[]{}, 1104015579, 1133856843, -72368570);

    /**
     * Tag that both install checks pass to ReflectiveLogger.logPair. getSimpleName gives the class
     * name without its package.
     */
    private static final String logTag = StoreLauncher.class.getSimpleName();

    // Builds the VIEW intent for the configured install store
    public static Intent getStoreIntent (Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The store index picks the switch branch. A value outside 0 to 4 matches no case and
        // leaves intent null, so callers must handle a null return.
        int store = AppConfig.getInstance(context).getUpdateInstallStore();
        Intent intent = null;

        switch (store) {
            case 0:
            case 2:
            case 3:
            case 4:
                // Store indices 0, 2, 3 and 4 share one intent whose data is a decrypted prefix
                // followed by this app's package string from resources.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decrypt(-738777111, -1083969998, 506850163, -1628840364,
                        new byte[]{});
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554, -609368476);
                // The parameter array has length 1 when the decrypted number parses above 0,
                // otherwise 0. The next line writes at index 1 or 0 depending on a second
                // decrypted number. The lookup only goes ahead when the write lands inside a
                // one-slot array, and the same pattern repeats for every reflective call in this
                // file.
                Class[] builderParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                        -308836694)) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = String.class;
                // Looks up a public one-String method of StringBuilder under a decrypted name and
                // calls it with the prefix. The StringBuilder it returns carries the chain
                // forward.
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                        -308836694)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                // The package string is the R.string.tsmartpay_package resource. It is read
                // through a one-int method of the context's runtime class, found by decrypted
                // name. getMethod searches that class and its supertypes for a public match.
                int packageResId = R.string.tsmartpay_package;
                Class contextClass = context.getClass();
                String contextMethodName = StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620);
                Class[] contextParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                        -308836694)) > 0 ? 1 : 0];
                contextParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = int.class;
                Method contextMethod = contextClass.getMethod(contextMethodName, contextParamTypes);
                Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                        -308836694)) > 0 ? 1 : 0];
                contextArgs[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = packageResId;
                // Cast to String, so the looked-up method must return a String for the int
                // resource id, or a ClassCastException follows.
                String appPackageName = (String) contextMethod.invoke(context, contextArgs);
                Class prefixBuilderClass = prefixBuilder.getClass();
                String prefixBuilderMethodName = StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554, -609368476);
                Class[] prefixBuilderParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                        -308836694)) > 0 ? 1 : 0];
                prefixBuilderParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = String.class;
                // Calls the same decrypted StringBuilder method again, this time with the package
                // string, so the text reads prefix then package.
                StringBuilder uriBuilder = (StringBuilder) prefixBuilderClass.getMethod(prefixBuilderMethodName, prefixBuilderParamTypes).invoke(prefixBuilder, appPackageName);
                // A no-argument method on the builder produces the String that becomes the
                // intent's data.
                String storeUri = (String) uriBuilder.getClass()
                        .getMethod(StringCipher.decrypt(453858460, new byte[]{}, -1478328903, 678983377,
                        312154688)).invoke(uriBuilder);
                // The Uri comes from a static one-String method of a class loaded by decrypted
                // name. It is invoked with a null receiver, as static methods allow. The intent
                // action is also a decrypted string.
                intent = new Intent(StringCipher.decrypt(-587130377,
                        new byte[]{}, -1230214122, 1133023310, -833124593),
                        (Uri) Class.forName(StringCipher.decrypt(new byte[]{}, -942383682, -1810850019, -1497876912))
                        .getMethod(StringCipher.decrypt(new byte[]{}, -70513877, -1621883332), String.class)
                        .invoke(null, storeUri));
                break;
            // Store index 1 ignores the package resource and uses one fixed decrypted URI string
            // with the same action and Uri conversion.
            case 1:
                String fixedStoreUri = StringCipher.decrypt(1706903375, -2097732530,
                        new byte[]{});
                intent = new Intent(StringCipher.decrypt(-587130377,
                        new byte[]{}, -1230214122, 1133023310, -833124593),
                        (Uri) Class.forName(StringCipher.decrypt(new byte[]{}, -942383682, -1810850019, -1497876912))
                        .getMethod(StringCipher.decrypt(new byte[]{}, -70513877, -1621883332), String.class)
                        .invoke(null, fixedStoreUri));
                break;
        }

        // Any reflective failure leaves this method as one of the declared checked exceptions
        // instead of returning a partly built intent.
        return intent;
    }

    public static String getStorePackageName (Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The store index is used directly as an array index on return, so it must be below the
        // array length or ArrayIndexOutOfBoundsException is thrown.
        int storeSelection = AppConfig.getInstance(context).getUpdateInstallStore();
        // The array has length 5 when the decrypted number parses above 4, otherwise 4.
        String[] array = new String[Integer.parseInt(StringCipher.decrypt(-730899138, new byte[]{57}, -659850021)) > 4 ? 5 : 4];
        // The first slot is index 1 or 0, chosen by a decrypted number. It receives the
        // R.string.store_gplay text.
        int firstIndex = Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0;
        int gplayResId = R.string.store_gplay;
        Class contextClass = context.getClass();
        String methodName = StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = int.class;
        Method method = contextClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = gplayResId;
        // Reads the gplay resource through a one-int context method found by decrypted name, the
        // same lookup pattern getStoreIntent uses.
        array[firstIndex] = (String) method.invoke(context, args);
        // The second slot is index 1 when the decrypted number is positive, otherwise 0, so it can
        // coincide with the first slot and replace the gplay text.
        int secondIndex = Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121}, -308836694)) > 0 ? 1
                : 0;
        int onestoreResId = R.string.store_onestore;
        Class onestoreContextClass = context.getClass();
        String onestoreMethodName = StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620);
        Class[] onestoreParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        onestoreParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = int.class;
        Method onestoreMethod = onestoreContextClass.getMethod(onestoreMethodName, onestoreParamTypes);
        Object[] onestoreArgs = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        // This write always goes to index 0, whatever decrypted count sized the array.
        onestoreArgs[0] = onestoreResId;
        array[secondIndex] = (String) onestoreMethod.invoke(context, onestoreArgs);
        // Indices 2 and 3 both read R.string.store_onestore. When the second slot is index 1,
        // store indices 1 to 3 all return the same text.
        int thirdResId = R.string.store_onestore;
        array[2] = (String) context.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620),
                int.class).invoke(context, thirdResId);
        int fourthResId = R.string.store_onestore;
        array[3] = (String) context.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620),
                int.class).invoke(context, fourthResId);
        // Index 4 is written with the R.string.store_samsung text on every call, so this
        // assignment needs the five-slot array.
        int samsungResId = R.string.store_samsung;
        array[4] = (String) context.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 1069804086, -2114060620),
                int.class).invoke(context, samsungResId);
        // Worked example: with slot 0 gplay, slots 1 to 3 onestore and slot 4 samsung, store index
        // 4 returns the samsung text and index 2 returns the onestore text.
        return array[storeSelection];
    }

    /**
     * Walks the installed package list in list order and tests each entry against two decrypted
     * names. The first name's version check decides the result immediately. The second name only
     * returns when its threshold is met.
     */
    public static boolean isTargetAppInstalled (Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The PackageManager comes from a no-argument context method named by decryption. The
        // Class and Object arrays have length 1 or 0 from a decrypted comparison and must be empty
        // to match a no-argument method.
        PackageManager pm = (PackageManager) context.getClass()
                .getMethod(StringCipher.decrypt(-481557045, 963381980, -98618383,
                new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0])
                .invoke(context,
                new Object[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0]);
        // The flags value for the list call is 1 or 0, decided by the same decrypted comparison.
        int flags = Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0;
        Class managerClass = pm.getClass();
        String listMethodName = StringCipher.decrypt(new byte[]{}, -1369733058, -616071109, -1409127664, 638747896);
        Class[] listParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        listParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = int.class;
        // A one-int method of the manager's runtime class, named by decryption, returns the List
        // whose entries are cast to PackageInfo below.
        Method listMethod = managerClass.getMethod(listMethodName, listParamTypes);
        Object[] listArgs = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        listArgs[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = flags;
        List packageInfo = (List) listMethod.invoke(pm, listArgs);
        // The loop starts at 1 or 0 depending on a decrypted number; starting at 1 skips the first
        // list entry.
        int i;
        if (Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1) {
            i = 1;
        } else {
            i = 0;
        }

        // The bound is fetched through a no-argument method on every iteration. Each element is
        // fetched with a one-int method and cast to PackageInfo.
        for (; i < ((Integer) packageInfo.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, -1734519704, -399716892, -1057782995),
                new Class[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0])
                .invoke(packageInfo,
                new Object[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0]))
                .intValue(); i++) {
            PackageInfo info = (PackageInfo) packageInfo.getClass()
                    .getMethod(StringCipher.decrypt(-641385003, new byte[]{}, -312340226, 1549652049, 603430509),
                    int.class).invoke(packageInfo, i);
            // Read before either name test, so both log lines and both thresholds use this entry's
            // value. On newer Android releases this int field is deprecated.
            int versionCode = info.versionCode;
            String packageName = info.packageName;
            String targetName = StringCipher.decrypt(new byte[]{}, 254661830, -967897633);
            // The comparison uses a String method that takes one Object and returns a Boolean,
            // found by decrypted name. A match on this first name ends the scan.
            if ((Boolean) packageName.getClass()
                    .getMethod(StringCipher.decrypt(-1363129061, new byte[]{}, -1968815185, -123289699),
                    Object.class).invoke(packageName, targetName)) {
                String tag = logTag;
                // The log text is built from a decrypted label, the package name, a decrypted
                // separator and the version code. Each piece is added by a StringBuilder method
                // found by decrypted name, with the int overload used for the version.
                StringBuilder sb = new StringBuilder();
                String label = StringCipher.decrypt(-580961656, 1023270829, -759104003,
                        new byte[]{});
                StringBuilder labelBuilder = (StringBuilder) sb.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(sb, label);
                String foundPackageName = info.packageName;
                StringBuilder packageBuilder = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(labelBuilder, foundPackageName);
                String separator = StringCipher.decrypt(new byte[]{}, 655657508, 442512099, -98604346);
                StringBuilder separatorBuilder = (StringBuilder) packageBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(packageBuilder, separator);
                StringBuilder versionBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), int.class).invoke(separatorBuilder, versionCode);
                // Logs the built text under logTag through ReflectiveLogger.logPair, then the
                // threshold decides the result.
                ReflectiveLogger.logPair(tag,
                        (String) versionBuilder.getClass()
                        .getMethod(StringCipher.decrypt(453858460, new byte[]{}, -1478328903,
                        678983377, 312154688)).invoke(versionBuilder));

                // Returns at once whatever the outcome. Version code 4101 gives true; 4100 gives
                // false even if a later entry would pass the second name test.
                return versionCode >= 4101;
            }

            String packageName2 = info.packageName;
            String packagePrefix = StringCipher.decrypt(-1614098842, 52189089,
                    new byte[]{},
                    -1063629837, 1780105500);
            // The second name is considered only when the first did not match this entry. Unlike
            // the first test, a version below its threshold does not stop the loop.
            if ((Boolean) packageName2.getClass()
                    .getMethod(StringCipher.decrypt(-1363129061, new byte[]{}, -1968815185, -123289699),
                    Object.class).invoke(packageName2, packagePrefix)) {
                String tag = logTag;
                StringBuilder sb = new StringBuilder();
                String label = StringCipher.decrypt(-580961656, 1023270829, -759104003,
                        new byte[]{});
                StringBuilder labelBuilder = (StringBuilder) sb.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(sb, label);
                String foundPackageName = info.packageName;
                StringBuilder packageBuilder = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(labelBuilder, foundPackageName);
                String separator = StringCipher.decrypt(new byte[]{}, 655657508, 442512099, -98604346);
                StringBuilder separatorBuilder = (StringBuilder) packageBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(packageBuilder, separator);
                StringBuilder versionBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), int.class).invoke(separatorBuilder, versionCode);
                ReflectiveLogger.logPair(tag,
                        (String) versionBuilder.getClass()
                        .getMethod(StringCipher.decrypt(453858460, new byte[]{}, -1478328903,
                        678983377, 312154688)).invoke(versionBuilder));

                // Example: a matching entry at 4001 returns true. At 4000 the log line is still
                // written and the scan moves on to the next package.
                if (versionCode >= 4001) {
                    return true;
                }
            }
        }

        // Reached when no entry passes either test, which includes an empty list.
        return false;
    }

    /**
     * Same scan as isTargetAppInstalled, but with one decrypted name and a threshold of 140. A
     * matching entry below the threshold does not stop the loop.
     */
    public static boolean isLegacyTargetAppInstalled (Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PackageManager pm = (PackageManager) context.getClass()
                .getMethod(StringCipher.decrypt(-481557045, 963381980, -98618383,
                new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0])
                .invoke(context,
                new Object[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0]);
        int flags = Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0;
        Class managerClass = pm.getClass();
        String listMethodName = StringCipher.decrypt(new byte[]{}, -1369733058, -616071109, -1409127664, 638747896);
        Class[] listParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        listParamTypes[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = int.class;
        Method listMethod = managerClass.getMethod(listMethodName, listParamTypes);
        Object[] listArgs = new Object[Integer.parseInt(StringCipher.decrypt(1112056216, -1936824563, 1535096655, new byte[]{-121},
                -308836694)) > 0 ? 1 : 0];
        listArgs[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0] = flags;
        // The list comes from the same flags and list method as in isTargetAppInstalled, so both
        // checks see the same entries.
        List packageInfo = (List) listMethod.invoke(pm, listArgs);
        int i;
        if (Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1) {
            i = 1;
        } else {
            i = 0;
        }

        for (; i < ((Integer) packageInfo.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, -1734519704, -399716892, -1057782995),
                new Class[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0])
                .invoke(packageInfo,
                new Object[Integer.parseInt(StringCipher.decrypt(-565647287, new byte[]{}, 1326158479, -2000048565)) > 1 ? 1 : 0]))
                .intValue(); i++) {
            PackageInfo info = (PackageInfo) packageInfo.getClass()
                    .getMethod(StringCipher.decrypt(-641385003, new byte[]{}, -312340226, 1549652049, 603430509),
                    int.class).invoke(packageInfo, i);
            int versionCode = info.versionCode;
            String packageName = info.packageName;
            // Decrypted with the arguments used for packagePrefixB, once per loop pass.
            String packagePrefix = StringCipher.decrypt(2111540109,
                    new byte[]{}, 1104015579, 1133856843, -72368570);

            if ((Boolean) packageName.getClass()
                    .getMethod(StringCipher.decrypt(-1363129061, new byte[]{}, -1968815185, -123289699),
                    Object.class).invoke(packageName, packagePrefix)) {
                String tag = logTag;
                StringBuilder sb = new StringBuilder();
                String label = StringCipher.decrypt(-580961656, 1023270829, -759104003,
                        new byte[]{});
                StringBuilder labelBuilder = (StringBuilder) sb.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(sb, label);
                String foundPackageName = info.packageName;
                StringBuilder packageBuilder = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(labelBuilder, foundPackageName);
                String separator = StringCipher.decrypt(new byte[]{}, 655657508, 442512099, -98604346);
                StringBuilder separatorBuilder = (StringBuilder) packageBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), String.class).invoke(packageBuilder, separator);
                StringBuilder versionBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringCipher.decrypt(-1249025185, new byte[]{}, -1771353554,
                        -609368476), int.class).invoke(separatorBuilder, versionCode);
                // Every matching entry is logged before its version is checked, so several log
                // lines can appear in one call.
                ReflectiveLogger.logPair(tag,
                        (String) versionBuilder.getClass()
                        .getMethod(StringCipher.decrypt(453858460, new byte[]{}, -1478328903,
                        678983377, 312154688)).invoke(versionBuilder));

                // Example: version code 140 returns true. Version 139 keeps scanning, so a later
                // entry with the same name can still pass.
                if (versionCode >= 140) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns straight away. The lookup, any start call and the toast all happen later, inside the
     * DataStorage callback.
     */
    public static void launchStoreAsync (final Context launchContext) {
        // The storage key is decrypted. The stored String arrives as result in onQueryComplete,
        // and everything below depends on it.
        MigrationHost.getDataStorage().getAsync(StringCipher.decrypt(236373393, -1899291947, 1321759205, 1890937426,
                new byte[]{}), new DataStorage.AsyncQueryListener() {
            @Override
            public void onQueryComplete (String result) {
                try {
                // Identifier appended after each store prefix below to form target URL strings.
                String targetId = StringCipher.decrypt(-1580531278,
                        new byte[]{}, 409808048);
                // The store index is reread here, inside the callback, so it reflects the
                // configuration at callback time, not at the launchStoreAsync call.
                int appStore = AppConfig.getInstance(launchContext).getUpdateInstallStore();
                // This single intent, built with a decrypted action, is the one passed to every
                // start call in the callback after its data is set below.
                Intent packageIntent = new Intent(StringCipher.decrypt(-281673103, 523787782,
                        new byte[]{}));
                // A static one-CharSequence method of a class loaded by decrypted name tests
                // result. Its Boolean outcome chooses between parsing result and falling back to
                // the configured store index.
                Class<?> checkClass = Class.forName(StringCipher.decrypt(-1076286946,
                        new byte[]{}, 352381701, -1078287374, 1512367826));
                String checkMethodName = StringCipher.decrypt(new byte[]{}, -432367503, 1703915017);
                Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1873134256, -1614320157, -1418036399, new byte[]{},
                        -970337875)) > 0 ? 1 : 0];
                checkParamTypes[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1873134256, -1614320157, -1418036399, new byte[]{},
                        -970337875)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1 ? 1 : 0] = result;
                String packageName;
                Object object;

                // When the test is false, result is parsed to an Integer by a static one-String
                // method and unboxed through a no-argument method. A parse failure throws and
                // reaches the catch at the end.
                if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                    Class<?> parseClass = Class.forName(StringCipher.decrypt(1722438104, -556175878,
                            new byte[]{}, -2088971589));
                    String parseMethodName = StringCipher.decrypt(1150052836, new byte[]{}, 246351441);
                    Class[] parseParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1873134256, -1614320157, -1418036399,
                            new byte[]{}, -970337875)) > 0 ? 1 : 0];
                    parseParamTypes[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1 ? 1 : 0] = String.class;
                    Method parseMethod = parseClass.getMethod(parseMethodName, parseParamTypes);
                    Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1873134256, -1614320157, -1418036399,
                            new byte[]{}, -970337875)) > 0 ? 1 : 0];
                    parseArgs[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1 ? 1 : 0] = result;
                    Integer exist = (Integer) parseMethod.invoke(null, parseArgs);
                    int storeType = (Integer) exist.getClass()
                            .getMethod(StringCipher.decrypt(-239063221, 1151659411, -1394925141,
                            new byte[]{}, -1927063176),
                            new Class[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1 ? 1
                            : 0])
                            .invoke(exist,
                            new Object[Integer.parseInt(StringCipher.decrypt(-314456162, new byte[]{}, 2110946582, 492057556)) > 1
                            ? 1 : 0]);
                    // storeType 0 builds prefix plus targetId, 1 uses a fixed decrypted string,
                    // and any other value leaves the target null so the toast branch runs.
                    if (storeType != 0) {
                        if (storeType != 1) {
                            packageName = null;
                        } else {
                            packageName = StringCipher.decrypt(736411924,
                                    new byte[]{},
                                    -1065375748, -1391140086, 1684497486);
                        }
                    } else {
                        // Prefix and targetId are joined through a StringBuilder method named by a
                        // different decrypt call than the one used in the static methods above.
                        StringBuilder builder = new StringBuilder();
                        String storePrefix = StringCipher.decrypt(-518251304, 2010917297,
                                new byte[]{}, 1535579292);
                        StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                String.class).invoke(builder, storePrefix);
                        StringBuilder urlBuilder = (StringBuilder) prefixBuilder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                String.class).invoke(prefixBuilder, targetId);
                        object = urlBuilder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 911677748, -519925202,
                                -802049406, 1446605607)).invoke(urlBuilder);
                        packageName = (String) object;
                    }
                } else if (appStore > 0) {
                    packageName = StringCipher.decrypt(736411924,
                            new byte[]{}, -1065375748,
                            -1391140086, 1684497486);
                } else {
                    StringBuilder builder = new StringBuilder();
                    String storePrefix = StringCipher.decrypt(-518251304, 2010917297,
                            new byte[]{}, 1535579292);
                    StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                            String.class).invoke(builder, storePrefix);
                    StringBuilder urlBuilder = (StringBuilder) prefixBuilder.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                            String.class).invoke(prefixBuilder, targetId);
                    object = urlBuilder.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 911677748, -519925202,
                            -802049406, 1446605607)).invoke(urlBuilder);
                    packageName = (String) object;
                }

                // Labelled block, so that a start after a successful resolve can skip every
                // fallback with break launch.
                launch: {
                    if (packageName != null) {
                        // PackageManager is fetched through a no-argument context method named by
                        // decryption.
                        PackageManager packMan = (PackageManager) launchContext.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1796402661, 706774612)).invoke(launchContext);
                        Uri packageUrl = (Uri) Class.forName(StringCipher.decrypt(-1307256403, -816978308,
                                new byte[]{}, -1189714067))
                                .getMethod(StringCipher.decrypt(-473185650, 2133168459, new byte[]{},
                                -1473777122), String.class).invoke(null, packageName);
                        // Applies the parsed Uri to packageIntent through a one-Uri method. The
                        // Intent it returns is kept in a local, but every later start passes
                        // packageIntent itself, as does the one-int call that follows.
                        Intent dataIntent = (Intent) packageIntent.getClass()
                                .getMethod(StringCipher.decrypt(43240629, new byte[]{}, -491648319),
                                Uri.class).invoke(packageIntent, packageUrl);
                        Intent flaggedIntent = (Intent) packageIntent.getClass()
                                .getMethod(StringCipher.decrypt(-229283249, new byte[]{},
                                1119746616), int.class).invoke(packageIntent, 268435456);
                        if (packMan != null) {
                            // Queries the package manager with packageIntent and the flag value
                            // 65536. A non-empty list means a handler exists, so the intent is
                            // started and the block is left.
                            List resolveInfoList = (List) packMan.getClass()
                                    .getMethod(StringCipher.decrypt(-978029884, 788978709, -1388755119, -1877163538,
                                    new byte[]{}), Intent.class, int.class).invoke(packMan, packageIntent, 65536);
                            if (((Integer) resolveInfoList.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, -886177000, -1885766010, 372344473))
                                    .invoke(resolveInfoList)).intValue() > 0) {
                                launchContext.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 1545496331, -1485526263), Intent.class).invoke(launchContext, packageIntent);
                                break launch;
                            }
                        }
                        // Reached when resolving failed or packMan was null. With a store index
                        // above 0, the prefix plus targetId URL replaces the intent's data and is
                        // resolved again.
                        if (appStore > 0) {
                            StringBuilder builder = new StringBuilder();
                            String storePrefix = StringCipher.decrypt(-518251304, 2010917297,
                                    new byte[]{}, 1535579292);
                            StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                    String.class).invoke(builder, storePrefix);
                            StringBuilder urlBuilder = (StringBuilder) prefixBuilder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                    String.class).invoke(prefixBuilder, targetId);
                            String storeUrl = (String) urlBuilder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 911677748,
                                    -519925202, -802049406, 1446605607)).invoke(urlBuilder);
                            Uri storeUri = (Uri) Class.forName(StringCipher.decrypt(-1307256403, -816978308,
                                    new byte[]{}, -1189714067))
                                    .getMethod(StringCipher.decrypt(-473185650, 2133168459, new byte[]{},
                                    -1473777122), String.class).invoke(null, storeUrl);
                            Intent storeIntent = (Intent) packageIntent.getClass()
                                    .getMethod(StringCipher.decrypt(43240629, new byte[]{}, -491648319),
                                    Uri.class).invoke(packageIntent, storeUri);
                            List resolveInfoList = (List) packMan.getClass()
                                    .getMethod(StringCipher.decrypt(-978029884, 788978709, -1388755119, -1877163538,
                                    new byte[]{}), Intent.class, int.class).invoke(packMan, packageIntent, 65536);
                            // Starts the intent only if the second query finds a handler.
                            // Otherwise the fallback prefix plus targetId replaces the data and
                            // the intent is started without another check.
                            if (((Integer) resolveInfoList.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, -886177000, -1885766010, 372344473))
                                    .invoke(resolveInfoList)).intValue() > 0) {
                                launchContext.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 1545496331, -1485526263), Intent.class).invoke(launchContext, packageIntent);
                            } else {
                                // The fallback URL uses its own decrypted prefix but the same
                                // targetId as the earlier URLs.
                                StringBuilder fallbackBuilder = new StringBuilder();
                                String fallbackPrefix = StringCipher.decrypt(47806629,
                                        new byte[]{}, -1906887724,
                                        -700789407);
                                StringBuilder fallbackPrefixBuilder = (StringBuilder) fallbackBuilder.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578,
                                        -944711116), String.class).invoke(fallbackBuilder, fallbackPrefix);
                                StringBuilder fallbackUrlBuilder = (StringBuilder) fallbackPrefixBuilder.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578,
                                        -944711116), String.class).invoke(fallbackPrefixBuilder, targetId);
                                String fallbackUrl = (String) fallbackUrlBuilder.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 911677748,
                                        -519925202, -802049406, 1446605607)).invoke(fallbackUrlBuilder);
                                Uri fallbackUri = (Uri) Class.forName(StringCipher.decrypt(-1307256403, -816978308,
                                        new byte[]{},
                                        -1189714067))
                                        .getMethod(StringCipher.decrypt(-473185650, 2133168459, new byte[]{},
                                        -1473777122), String.class).invoke(null, fallbackUrl);
                                Intent fallbackIntent = (Intent) packageIntent.getClass()
                                        .getMethod(StringCipher.decrypt(43240629, new byte[]{},
                                        -491648319), Uri.class).invoke(packageIntent, fallbackUri);
                                launchContext.getClass()
                                        .getMethod(StringCipher.decrypt(new byte[]{}, 1545496331, -1485526263), Intent.class).invoke(launchContext, packageIntent);
                            }
                        } else {
                            // With store index 0 or below, the fallback URL is applied directly
                            // and the intent is started without any resolve check.
                            StringBuilder fallbackBuilder = new StringBuilder();
                            String fallbackPrefix = StringCipher.decrypt(47806629,
                                    new byte[]{}, -1906887724,
                                    -700789407);
                            StringBuilder fallbackPrefixBuilder = (StringBuilder) fallbackBuilder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                    String.class).invoke(fallbackBuilder, fallbackPrefix);
                            StringBuilder fallbackUrlBuilder = (StringBuilder) fallbackPrefixBuilder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                    String.class).invoke(fallbackPrefixBuilder, targetId);
                            String fallbackUrl = (String) fallbackUrlBuilder.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 911677748,
                                    -519925202, -802049406, 1446605607)).invoke(fallbackUrlBuilder);
                            Uri fallbackUri = (Uri) Class.forName(StringCipher.decrypt(-1307256403, -816978308,
                                    new byte[]{}, -1189714067))
                                    .getMethod(StringCipher.decrypt(-473185650, 2133168459, new byte[]{},
                                    -1473777122), String.class).invoke(null, fallbackUrl);
                            Intent fallbackIntent = (Intent) packageIntent.getClass()
                                    .getMethod(StringCipher.decrypt(43240629, new byte[]{}, -491648319),
                                    Uri.class).invoke(packageIntent, fallbackUri);
                            launchContext.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 1545496331, -1485526263), Intent.class).invoke(launchContext, packageIntent);
                        }
                    } else {
                        // Taken when the target string is null. The message joins
                        // R.string.str_locker_setting_use and then R.string.msg_err_03_02, each
                        // read through a one-int method on the context's Resources, and
                        // AppUiHelper shows it as a toast.
                        AppUiHelper ex = AppUiHelper.getInstance();
                        StringBuilder messageBuilder = new StringBuilder();
                        Resources resources = (Resources) launchContext.getClass()
                                .getMethod(StringCipher.decrypt(112773109,
                                new byte[]{}, -1782873729))
                                .invoke(launchContext);
                        int settingResId = R.string.str_locker_setting_use;
                        String settingText = (String) resources.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1360501992,
                                434799407), int.class).invoke(resources, settingResId);
                        StringBuilder settingBuilder = (StringBuilder) messageBuilder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                String.class).invoke(messageBuilder, settingText);
                        Resources errorResources = (Resources) launchContext.getClass()
                                .getMethod(StringCipher.decrypt(112773109,
                                new byte[]{}, -1782873729))
                                .invoke(launchContext);
                        int errorResId = R.string.msg_err_03_02;
                        String errorText = (String) errorResources.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1360501992,
                                434799407), int.class).invoke(errorResources, errorResId);
                        StringBuilder fullMessageBuilder = (StringBuilder) settingBuilder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 2051633578, -944711116),
                                String.class).invoke(settingBuilder, errorText);
                        ex.showToast(launchContext,
                                (String) fullMessageBuilder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 911677748, -519925202,
                                -802049406, 1446605607)).invoke(fullMessageBuilder));
                    }
                }

                // Runs after every branch, the toast one included. When the context is an
                // Activity, a no-argument method named by decryption is invoked on it.
                if (launchContext instanceof Activity) {
                    Activity activity = (Activity) launchContext;
                    activity.getClass()
                            .getMethod(StringCipher.decrypt(754527191, -1360966761, -517912878, new byte[]{},
                            -1734471955)).invoke(activity);
                }
                } catch (Throwable t) {
                    // Lombok.sneakyThrow rethrows any Throwable, checked reflection exceptions
                    // included, without wrapping, because onQueryComplete declares none. The throw
                    // statement satisfies the compiler, since sneakyThrow never returns normally.
                    throw lombok.Lombok.sneakyThrow(t);
                }
            }
        });
    }
}
