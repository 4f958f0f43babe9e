/*
 * Runs one engine job on its own thread. The constructor stores a mode number as the ScanState
 * retry count, and that number picks the job; payload carries the mode's input. run calls doWork
 * and then notifies the ThreadCompleteListeners from finally, so they hear back after early
 * returns and caught exceptions too. Single-purpose modes cover rooting checks, pattern size,
 * folder lists and per-process or per-file scans. The full pass sends app records to
 * BEngineJNI.PackageBuild, starts ScanObjectsThread, polls GetEngineStatus and gives the final
 * text to scanPath. Outputs go into the ScanState that getState exposes.
 */
package net.melvivio.d3o.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

/**
 * A single-use worker. The mode and payload are fixed at construction. doWork reads and writes the
 * ScanState and the static flags of BEngineHelper, and the listeners are told when run ends.
 * Instances come from the public constructor, which delegates to the private one.
 */
public class ScanTask extends Thread {
    /**
     * Supplies the fast-scan mode for ScanPackage, the name map read in mode 11 and the pattern
     * size read in mode 10. It also supplies the handler that progress ScanState objects reach
     * through callInitHandlerFor. Every ScanState built in this class is tied to it.
     */
    public final BEngineHelper engine;
    /**
     * Can be null. The entry guard in doWork lets a null context through unless the mode equals
     * one value picked from a parsed StringCipher.decode integer. Modes 1 and 14 test it again
     * before asking it for a PackageManager; mode 1 then skips the process and mode 14 fails the
     * scan.
     */
    private Context context;
    /**
     * Created in the constructor and owned by this task. Its retry count holds the mode and is
     * rewritten during doWork: 4 and 5 become -2 and 2 becomes -1. Its result lists, state (the
     * total), report, label, names and position receive the outputs that callers read through
     * getState.
     */
    private ScanState state;
    /**
     * Input whose type depends on the mode, cast in doWork without checks. It is a Dispatcher for
     * mode 11, a folder String for mode 4 and an ArrayList of path strings for mode 5. For mode 1
     * it is a List of RunningAppProcessInfo, for mode 13 a String array of package name then APK
     * path, and for mode 14 a file path String. A wrong type throws ClassCastException, which run
     * logs before notifying listeners.
     */
    private Object payload;
    /**
     * Private and assigned nowhere else in this class, so it stays 0. scanInstalledPackages
     * therefore skips every app whose ApplicationInfo carries FLAG_SYSTEM.
     */
    private int includeSystem = 0;
    /**
     * A copy-on-write set, so notifyListeners iterates over a snapshot. addListener or
     * removeListener called from another thread during notification cannot cause
     * ConcurrentModificationException, and registering the same listener twice keeps one entry.
     */
    private final Set<ThreadCompleteListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Sends one text record per installed application to the engine through
     * BEngineJNI.PackageBuild, between an opening and a closing call that use the same op. It
     * returns 0 after the closing call, -2 when the application list is null, and -3 when getting
     * the PackageManager or the list throws. When the PackageManager is null it returns 0 or -1,
     * decided by a parsed integer. doWork treats any nonzero value as a failed scan. op 1 adds
     * permission lines to each record; the only call in this class passes 0.
     */
    private int scanInstalledPackages(int op)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Changed only on the null-PackageManager path. There it becomes -1 if the parsed
        // StringCipher.decode integer is at most 0; otherwise that path returns 0, the same value
        // a finished pass returns, without having built any record.
        int status = 0;
        PackageManager packageManager;
        List apps;
        try {
            packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                if (Integer.parseInt(StringCipher.decode(-158958217, new byte[]{}, 762578404)) <= 0) {
                    status = -1;
                }
                return status;
            }
            // The flags argument is 0 or 1, set by another parsed StringCipher.decode integer. The
            // same expression also chooses the loop's start index and the sizes of several
            // reflective argument arrays below, so all of them change together if that value
            // changes.
            apps = this.context.getPackageManager()
                    .getInstalledApplications(Integer.parseInt(StringCipher.decode(-1046410109, 1309639831,
                    new byte[]{}, 1501335145, -659849172)) > 1 ? 1 : 0);
        } catch (Exception e) {
            // Any exception while getting the PackageManager or the application list is passed to
            // a method looked up on its own class by a StringCipher.decode name. The method then
            // returns -3 without any PackageBuild call, so the engine gets neither an opening nor
            // a closing call.
            e.getClass()
                    .getMethod(StringCipher.decode(1398928757, 938972362, 4134310, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : status]);
            return -3;
        }
        // A null list returns -2, also before any PackageBuild call.
        if (apps == null)
            return -2;
        // Opening call. The records sent in the loop and the closing call after it reuse this op.
        // The closing call is reached only if no reflective step inside the loop throws, because
        // only the installer and permission lookups have their own catch blocks.
        BEngineJNI
                .PackageBuild(op, ServiceCallbackController.decodeString(
                        StringCipher.decode(1655420906, new byte[]{}, 391797396)));
        // The bound comes from a no-argument method looked up on the list's runtime class and
        // invoked again on every pass. Its Integer result sets how many indices are visited, and
        // the start index is the shared 0-or-1 value.
        for (int i = Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0; i < ((Integer) apps.getClass()
                .getMethod(StringCipher.decode(1068553881, 1931426087, new byte[]{}, 402024730, 996591741),
                new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0])
                .invoke(apps,
                new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0])).intValue(); i++) {
            // Element i is fetched through a one-int-parameter method of the list, found by a
            // StringCipher.decode name, and cast to ApplicationInfo. The same lookup is repeated
            // for the flags and again for sourceDir, so each index is fetched three times per
            // pass.
            Class listClass = apps.getClass();
            String methodName = StringCipher.decode(115862083, new byte[]{}, -1847094009, -469815036);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{},
                    1649878200, 336732205)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{},
                    1649878200, 336732205)) > 0 ? 1 : 0];
            args[0] = i;
            String packageName = ((ApplicationInfo) method.invoke(apps, args)).packageName;
            boolean system;

            // Non-system apps always get a record. System apps are kept only when includeSystem is
            // nonzero, and the system flag later picks which kind string goes into the record.
            if ((((ApplicationInfo) apps.getClass()
                    .getMethod(StringCipher.decode(115862083, new byte[]{}, -1847094009, -469815036), int.class)
                    .invoke(apps, Integer.valueOf(i))).flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                system = false;
            } else {
                if (includeSystem == 0) {
                    continue;
                }
                system = true;
            }
            // Builds one record per app. The builder starts from a DroidXState.decodeString value.
            // The String and char overloads of one builder method, looked up by name, are then
            // given in order: the package name, ',', sourceDir, ',', a kind string chosen by the
            // system flag, the installer name, a separator, optional permission lines and a
            // terminator. PackageBuild gets the resulting text at the end of the pass.
            StringBuilder packageReplacer = new StringBuilder(DroidXState.decodeString(
                    StringCipher.decode(-812082722, new byte[]{}, -1249339032, 1147883819)));
            StringBuilder appended = (StringBuilder) packageReplacer.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                    .invoke(packageReplacer, packageName);
            appended.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), char.class)
                    .invoke(appended, ',');
            String sourceDir = ((ApplicationInfo) apps.getClass()
                    .getMethod(StringCipher.decode(115862083, new byte[]{}, -1847094009, -469815036), int.class)
                    .invoke(apps, i)).sourceDir;
            appended = (StringBuilder) packageReplacer.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                    .invoke(packageReplacer, sourceDir);
            appended.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), char.class)
                    .invoke(appended, ',');
            if (system) {
                String kind = ServiceCallbackController.decodeString(StringCipher.decode(-1896676650, 973362133,
                        1268833884, -1816017005, new byte[]{}));
                packageReplacer.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(packageReplacer, kind);
            } else {
                String kind = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -237543648, -1356228073,
                        -545142996));
                packageReplacer.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(packageReplacer, kind);
            }
            try {
                // getInstallerPackageName can throw for a package the PackageManager does not
                // know. The catch hands the exception to a reflective no-argument call, and the
                // record continues without an installer. A null installer is written by
                // StringBuilder.append as the four letters null.
                packageReplacer.append(packageManager.getInstallerPackageName(packageName));
            } catch (Exception installerErr) {
                installerErr.getClass()
                        .getMethod(StringCipher.decode(1398928757, 938972362, 4134310, new byte[]{}))
                        .invoke(installerErr);
            }
            String separator = ServiceCallbackController.decodeString(StringCipher.decode(-631193409, 1155188631,
                    -1808772419, new byte[]{}, 1983077633));
            packageReplacer.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                    .invoke(packageReplacer, separator);
            // Only op 1 collects permissions: every requested permission, then receiver
            // permissions, then service permissions, each followed by '\n'. Three separate
            // getPackageInfo calls are made, one for each flag.
            if (op == 1) {
                try {
                    String[] requestedPermissions = packageManager.getPackageInfo(packageName,
                            PackageManager.GET_PERMISSIONS).requestedPermissions;
                    StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531, -918402205);
                    if (requestedPermissions != null) {
                        for (String permission : requestedPermissions) {
                            packageReplacer.append(permission);
                            packageReplacer.append('\n');
                        }
                    }

                    // receivers are read until the first one without a permission
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                            PackageManager.GET_RECEIVERS);
                    if (packageInfo != null && packageInfo.receivers != null) {
                        // An empty permission string stops the loop just like a null one. Example:
                        // receivers guarded by A, by nothing and by B append only A followed by
                        // '\n'.
                        for (int index = 0; index < packageInfo.receivers.length
                                && packageInfo.receivers[index].permission != null
                                && packageInfo.receivers[index].permission.length() > 0; index++) {
                            String perm = packageInfo.receivers[index].permission;
                            if (perm != null && perm.length() > 0) {
                                packageReplacer.append(perm).append('\n');
                            }
                        }
                    }

                    // services are read until the first one without a permission
                    PackageInfo serviceInfo = packageManager.getPackageInfo(packageName,
                            PackageManager.GET_SERVICES);
                    if (serviceInfo != null && serviceInfo.services != null) {
                        // Example: if the first service has an empty permission, services
                        // contribute nothing even when later services declare permissions.
                        for (int index = 0; index < serviceInfo.services.length
                                && serviceInfo.services[index].permission != null
                                && serviceInfo.services[index].permission.length() > 0; index++) {
                            String perm = serviceInfo.services[index].permission;
                            if (perm != null && perm.length() > 0) {
                                packageReplacer.append(perm).append('\n');
                            }
                        }
                    }
                } catch (Exception permissionErr) {
                    permissionErr.getClass()
                            .getMethod(StringCipher.decode(1398928757, 938972362, 4134310, new byte[]{}))
                            .invoke(permissionErr);
                }
            }
            // The terminator ends the record. The separator added earlier sits between the
            // installer name and any permission lines.
            String terminator = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1535620498,
                    610172691, 1292550494, 1025271163));
            packageReplacer.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                    .invoke(packageReplacer, terminator);
            // The record's text comes from a no-argument builder method found by
            // StringCipher.decode(686061017, …). Every StringBuilder passed to DXLog in this class
            // gets its text from the same lookup.
            BEngineJNI.PackageBuild(op,
                    (String) packageReplacer.getClass()
                    .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                    .invoke(packageReplacer));
        }
        // Closing call, reached after the loop ends, including when the list yields zero indices.
        // So an empty list still produces an opening and a closing call.
        BEngineJNI.PackageBuild(op, ServiceCallbackController.decodeString(
                StringCipher.decode(-636483581, new byte[]{}, -1027801404, 1504325250)));
        return 0;
    }
    /**
     * Returns the package name read from the APK archive at filename, or a StringCipher.decode
     * default when the archive cannot be read. scanPath calls it once for every result line, so
     * each line opens its APK file again.
     */
    private String getPackageNameFromApk(String filename) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int zero = 0;
        // The default, returned unchanged when getPackageArchiveInfo returns null or when anything
        // inside the try throws.
        String packageName = StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531, -918402205);
        Context context = this.context;
        // The PackageManager comes from a reflective call on the context's runtime class. This
        // call is outside the try, so a reflection failure or a null context leaves the method as
        // an exception instead of returning the default.
        PackageManager pm = (PackageManager) context.getClass()
                .getMethod(StringCipher.decode(273323971, -1695811055, 1683317037, new byte[]{}, 1513063657),
                new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0])
                .invoke(context,
                new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0]);
        try {
            // The flags argument is 0 or 1, set by the same parsed integer that sets the loop
            // start elsewhere in this class.
            PackageInfo pi = pm.getPackageArchiveInfo(filename,
                    Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) > 1 ? 1 : 0);
            // If applicationInfo is null, the next line throws NullPointerException. The catch
            // below absorbs it and the default is kept.
            if (pi != null) {
                ApplicationInfo ai = pi.applicationInfo;
                packageName = ai.packageName;
            }
        } catch (Exception e) {
            // Exceptions go to a reflective call on their own class and are then dropped, so
            // callers only ever see the default name.
            e.getClass()
                    .getMethod(StringCipher.decode(1398928757, 938972362, 4134310, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : zero]);
        }
        return packageName;
    }
    /**
     * Turns the engine's final status text into ScanResult objects. If path passes the divider
     * test, the text is an error report: the failure is logged and one ScanResult with type -2 or
     * -1 is returned. Otherwise path is split into lines and each line into fields. Every line
     * with a nonzero result code becomes a ScanResult with package name, target path, type and
     * description, which is logged and counted; a summary count is logged at the end.
     */
    private ArrayList<ScanResult> scanPath(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<ScanResult> results = new ArrayList<>();
        // The error test applies the Boolean String method named by
        // StringCipher.decode(1153381707, …) to this divider. doWork uses the same method to test
        // paths and engine text against other strings.
        String pathDivider = ServiceCallbackController.decodeString(
                StringCipher.decode(new byte[]{}, 1709546346, 1295483446));
        Class pathClass = path.getClass();
        String methodName = StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{}, -1680703040);
        byte[] extra = new byte[1];
        Integer offset = 0;
        extra[0] = -108;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1939985815, extra, 1649878200,
                336732205)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0] = String.class;
        Method method = pathClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200,
                336732205)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0] = pathDivider;
        if ((Boolean) method.invoke(path, args)) {
            String tag = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1023679544, 590856264));
            StringBuilder builder = new StringBuilder();
            int position = Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0;
            String prefix = ServiceCallbackController.decodeString(
                    StringCipher.decode(new byte[]{}, 224842833, -1486397545));
            Class builderClass = builder.getClass();
            String builderMethodName = StringCipher.decode(-2001664025, new byte[]{}, -1058354718);
            Class[] builderTypes = new Class[Integer.parseInt(StringCipher.decode(-760829152, new byte[]{},
                    -2088647063, -1764124173)) > 3 ? 3 : 2];
            builderTypes[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) > 1 ? 1 : 0] = int.class;
            builderTypes[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200,
                    336732205)) > 0 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decode(-760829152, new byte[]{},
                    -2088647063, -1764124173)) > 3 ? 3 : 2];
            builderArgs[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) > 1 ? 1 : 0] = position;
            builderArgs[1] = prefix;
            builder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                    .invoke(builder, path);
            DXLog.LOGE(tag,
                    (String) builder.getClass()
                    .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                    .invoke(builder));
            // The remainder comes from an int-parameter String method called with 4 and is
            // compared with marker. A match gives type -2 and anything else gives -1. The returned
            // list holds only this entry.
            String remainder = (String) path.getClass()
                    .getMethod(StringCipher.decode(-318962806, new byte[]{}, -1891179406, -323069174), int.class)
                    .invoke(path, 4);
            ScanResult rr = new ScanResult();
            String marker = DroidXState.decodeString(StringCipher.decode(7145271, new byte[]{}, 957154245));
            rr.setType(((Boolean) marker.getClass()
                    .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418), Object.class)
                    .invoke(marker, remainder)).booleanValue() ? -2 : -1);
            ((Boolean) results.getClass()
                    .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339, -621400667),
                    Object.class).invoke(results, rr)).booleanValue();

            return results;
        }
        // Text without the error marker is split on a separator into pieces. The last piece is
        // never processed, so the count is one less than the number of pieces. Example: four
        // pieces give a count of 3, and pieces 0 to 2 are read.
        String separator = ServiceCallbackController.decodeString(StringCipher.decode(-631193409, 1155188631,
                -1808772419, new byte[]{}, 1983077633));
        String[] splitedline = (String[]) path.getClass()
                .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093, 1812113523),
                String.class).invoke(path, separator);
        int numOfInstalledApps = splitedline.length - 1;
        // The count is turned into a String by a static int-parameter method of a class named by
        // StringCipher.decode. That string goes into every per-result log line.
        String modeParameter = (String) Class.forName(StringCipher.decode(new byte[]{}, -827256043, 1685886525))
                .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}), int.class)
                .invoke(null, numOfInstalledApps);

        int vaccinatedCount = 0;
        for (int j = 0; j < splitedline.length - 1; j++) {
            String item = splitedline[j];
            String fieldSeparator = DroidXState.decodeString(StringCipher.decode(2112905960, new byte[]{},
                    -25506879, 1638581872, -113463078));
            String[] packTok = (String[]) item.getClass()
                    .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093, 1812113523),
                    String.class).invoke(item, fieldSeparator);
            // Lines with fewer than three fields are skipped. The fields read are [1] the target
            // path, [2] the description and [3] the numeric result code.
            if (packTok.length >= 3) {
                ScanResult rr = new ScanResult();
                // The package name comes from the APK at the target path, not from the line. An
                // unreadable path therefore yields the default name from getPackageNameFromApk.
                String packageName = getPackageNameFromApk(packTok[1]);
                rr.setPackageName(packageName);
                rr.setTargetPath(packTok[1]);
                String code = packTok[3];
                // The code field goes through a static String-to-Integer method of the class named
                // by StringCipher.decode. Values below 10 give result code 1. Larger values go to
                // the second test; for example, 15 gives result code 2.
                if (((Integer) Class.forName(StringCipher.decode(new byte[]{}, -827256043, 1685886525))
                        .getMethod(StringCipher.decode(218893833, 733985277, -959988975, -2098725040, new byte[]{}),
                        String.class).invoke(null, code)).intValue() < 10) {
                    rr.setResultCode(1);
                } else {
                    String codeAgain = packTok[3];
                    if (((Integer) Class.forName(StringCipher.decode(new byte[]{}, -827256043, 1685886525))
                            .getMethod(StringCipher.decode(218893833, 733985277, -959988975, -2098725040,
                            new byte[]{}), String.class).invoke(null, codeAgain)).intValue() == 0) {
                        rr.setResultCode(0);
                    } else {
                        rr.setResultCode(2);
                    }
                }
                // Type is 0 when the target path passes the Boolean test against syString or
                // against sqString, and 1 when it passes neither. The second test runs only when
                // the first one fails.
                String target = packTok[1];
                String syString = ServiceCallbackController.decodeString(StringCipher.decode(-1303697813, -59911546,
                        -1101626303, 969342053, new byte[]{}));
                if (!(Boolean) target.getClass()
                        .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                        -1680703040), String.class)
                        .invoke(target, syString)) {
                    String otherTarget = packTok[1];
                    String sqString = DroidXState.decodeString(StringCipher.decode(208557993, new byte[]{},
                            -627054079, -512222913));
                    if (!(Boolean) otherTarget.getClass()
                            .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                            -1680703040), String.class)
                            .invoke(otherTarget, sqString)) {
                        rr.setType(1);
                    } else {
                        rr.setType(0);
                    }
                } else {
                    rr.setType(0);
                }

                // description2 gets the same StringCipher.decode value that serves as the default
                // package name and as the reference text in the scan-result checks of doWork.
                rr.setDescription(packTok[2]);
                rr.setDescription2(StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531,
                        -918402205));
                // Only results with a nonzero code are returned. Each one is added to the list,
                // logged with its line index, the line count, the description, the target path and
                // the package name, and counted.
                if (rr.getResultCode() != 0) {
                    ((Boolean) results.getClass()
                            .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                            -621400667), Object.class).invoke(results, rr)).booleanValue();
                    String sxString = ServiceCallbackController.decodeString(
                            StringCipher.decode(new byte[]{}, -705828641, 945983075));
                    StringBuilder builder = new StringBuilder();
                    String sqString2 = DroidXState.decodeString(StringCipher.decode(-2054517650, -332446568,
                            new byte[]{}, -941636948));
                    // offset is a boxed 0 that Method.invoke unboxes for the int parameter. The
                    // two-argument builder method named by StringCipher.decode(-2001664025, …)
                    // starts each log line from that position.
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718),
                            int.class, String.class).invoke(builder, offset, sqString2);
                    // j + 1 makes the logged index 1-based, so the first line is reported as 1.
                    String index = (String) Class.forName(StringCipher.decode(new byte[]{}, -827256043, 1685886525))
                            .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}),
                            int.class).invoke(null, j + 1);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, index);
                    String aa = ServiceCallbackController.decodeString(
                            StringCipher.decode(-562997971, -1800423263, new byte[]{}));
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, aa);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, modeParameter);
                    String bb = DroidXState.decodeString(StringCipher.decode(-262154803, 839971084, new byte[]{},
                            1657451190, -99892730));
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, bb);
                    String description = packTok[2];
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, description);
                    String cc = ServiceCallbackController.decodeString(StringCipher.decode(-809573276, -441629093,
                            -24554764, new byte[]{}, 863060278));
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, cc);
                    String targetPath = packTok[1];
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, targetPath);
                    String dd = DroidXState.decodeString(StringCipher.decode(547077099, -44738999, 241210636,
                            345897820, new byte[]{}));
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, dd);
                    // Incremented only after the result is in the list, so the count equals the
                    // number of results this loop added.
                    vaccinatedCount++;
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, packageName);
                    DXLog.LOGD(sxString,
                            (String) builder.getClass()
                            .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                            .invoke(builder));
                }
            }
        }
        // The summary line reports vaccinatedCount through the int overload of the builder method,
        // so the number is written without a separate conversion.
        String summaryTag = ServiceCallbackController.decodeString(
                StringCipher.decode(new byte[]{}, -705828641, 945983075));
        StringBuilder summary = new StringBuilder();
        String summaryLabel = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -113668875, 529491394));
        summary = (StringBuilder) summary.getClass()
                .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                String.class).invoke(summary, offset, summaryLabel);
        summary = (StringBuilder) summary.getClass()
                .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), int.class)
                .invoke(summary, vaccinatedCount);
        DXLog.LOGD(summaryTag,
                (String) summary.getClass()
                .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                .invoke(summary));
        // An extra debug line is logged when no line produced a result; the returned list is then
        // empty.
        if (vaccinatedCount == 0) {
            DXLog.LOGD(ServiceCallbackController.decodeString(StringCipher.decode(new byte[]{}, -705828641,
                    945983075)), DroidXState.decodeString(StringCipher.decode(1335685557, 11718577, new byte[]{})));
        }
        return results;
    }
    /**
     * Static accessor for the task's ScanState. doWork writes that state from the task thread with
     * no synchronization in this class, so reading it while the task runs can show partial
     * results.
     */
    public static ScanState getState(ScanTask scanTask) {
        return scanTask.state;
    }
    /**
     * Dispatches on the mode held in the ScanState retry count. Modes 10, 11, 1, 13 and 14 end
     * inside their own branches. Modes 4 and 5 register folders and continue into the full scan
     * with the mode rewritten to -2, and mode 2 continues as -1. If the engine is not ready, or
     * the context check fails, only a warning is logged.
     */
    private void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Proceeds when the engine is ready and either a context exists or the mode differs from a
        // value picked from a parsed StringCipher.decode integer (0 or -1).
        if (BEngineHelper.isEngineReady() && (this.context != null || ScanState.getRetryCount(this.state)
                != (Integer.parseInt(StringCipher.decode(-158958217, new byte[]{}, 762578404)) > 0 ? 0 : -1))) {
            // The static running flag is reset to a Boolean taken from a parsed integer. The
            // polling loop sets it true and the full scan sets it false at the end; the
            // single-purpose modes leave it at this reset value.
            BEngineHelper.bRunningAsynctask = Integer.parseInt(StringCipher.decode(-1046410109, 1309639831,
                    new byte[]{}, 1501335145, -659849172)) > 1;
            // Results start as null. Modes 10 and 11 never replace them, so a caller reading scan
            // results after those modes gets null.
            ScanState.setScanResults(this.state, (ArrayList) null);
            // The static cancel flag is reset before any work starts. Mode 1 checks it before each
            // process, and the polling loop passes it to GetEngineStatus.
            BEngineHelper.setCancelFlag(Integer.parseInt(StringCipher.decode(-1046410109, 1309639831,
                    new byte[]{}, 1501335145, -659849172)) > 1 ? 1 : 0);
            // unsupported modes end here
            if (ScanState.getRetryCount(this.state) != 7 && ScanState.getRetryCount(this.state) != 0
                    && ScanState.getRetryCount(this.state)
                    != (Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200, 336732205)) > 0
                    ? 1 : 0)
                    && ScanState.getRetryCount(this.state)
                    != (Integer.parseInt(StringCipher.decode(-760829152, new byte[]{}, -2088647063, -1764124173)) > 1
                    ? 2 : 1)
                    && ScanState.getRetryCount(this.state) != 10 && ScanState.getRetryCount(this.state)
                    != (Integer.parseInt(StringCipher.decode(-1812356702, new byte[]{}, -872574290)) > 3 ? 4 : 3)
                    && ScanState.getRetryCount(this.state) != (Integer.parseInt(StringCipher.decode(625598955, new byte[]{},
                    -267642075, -1978006460, 236417827)) > 6 ? 6 : 5) && ScanState.getRetryCount(this.state) != 8
                    && ScanState.getRetryCount(this.state) != 9 && ScanState.getRetryCount(this.state) != 11
                    && ScanState.getRetryCount(this.state) != 13 && ScanState.getRetryCount(this.state) != 14) {
                // Accepted modes are 0, 7, 8, 9, 10, 11, 13 and 14. Four more accepted values are
                // each chosen between two neighbours by parsed StringCipher.decode integers: 1 or
                // 0, 2 or 1, 4 or 3, and 6 or 5. Any other mode returns here with results still
                // null.
                return;
            }
            // Mode 10 stores the engine's pattern size in the state's position and does nothing
            // else.
            if (ScanState.getRetryCount(this.state) == 10) {
                ScanState.setPosition(this.state, BEngineHelper.readPatternSizeOf(this.engine, this.context));
                return;
            }
            if (ScanState.getRetryCount(this.state) == 11) {
                // Mode 11 registers the payload, cast to Dispatcher, as the engine listener before
                // calling RootingCheckEx. The argument to RootingCheckEx is 0 or 1, set by the
                // shared parsed integer.
                BEngineJNI.setListener((Dispatcher) this.payload);
                BEngineJNI.RootingCheckEx(Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                        1501335145, -659849172)) > 1 ? 1 : 0);
                // A fresh rooting list replaces any earlier one. Every branch below either adds to
                // this list or leaves it empty.
                ScanState.setRootingResults(this.state, new ArrayList());
                // The no-argument Boolean method of the name map, looked up by a
                // StringCipher.decode name, picks the branch. If it returns false, the map's Long
                // keys are walked. If it returns true, the text-based RootingCheck path runs
                // instead.
                HashMap rootingMap = BEngineHelper.getNameMap(this.engine);
                if (!(Boolean) rootingMap.getClass()
                        .getMethod(StringCipher.decode(1782495080, 1587770970, 1210165695, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                        1501335145, -659849172)) > 1 ? 1 : 0])
                        .invoke(rootingMap,
                        new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                        1501335145, -659849172)) > 1 ? 1 : 0])) {
                    // The key set is walked through reflective iterator calls. Each key's value is
                    // a text record that is split into fields below.
                    HashMap kMap = BEngineHelper.getNameMap(this.engine);
                    Set keys = (Set) kMap.getClass()
                            .getMethod(StringCipher.decode(1359732790, -1008650979, new byte[]{}))
                            .invoke(kMap);
                    Iterator iterator = (Iterator) keys.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, -1599871386, -1584782310, 1260444483))
                            .invoke(keys);
                    while ((Boolean) iterator.getClass()
                            .getMethod(StringCipher.decode(-431914314, new byte[]{}, 117455783))
                            .invoke(iterator)) {
                        Long kp = (Long) iterator.getClass()
                                .getMethod(StringCipher.decode(1287576226, new byte[]{}, -1640686088, -2035734814,
                                2130002834)).invoke(iterator);
                        // a negative key reports an engine error
                        if ((Long) kp.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1341843072, -33487187, -1313075104))
                                .invoke(kp) < 0L) {
                            // Key -20 gives type -2 and any other negative key gives -1. The list
                            // first gets a reflective no-argument call, then this entry is added.
                            // The method then returns, so later keys are not examined.
                            RootingResult rr = new RootingResult();
                            rr.setType(((Long) kp.getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -1341843072, -33487187,
                                    -1313075104)).invoke(kp)).longValue() == -20L ? -2 : -1);
                            ArrayList rootingResults = ScanState.getRootingResults(this.state);
                            rootingResults.getClass()
                                    .getMethod(StringCipher.decode(-212244382, 677869944, 268715967, new byte[]{},
                                    -546987104)).invoke(rootingResults);
                            rootingResults = ScanState.getRootingResults(this.state);
                            ((Boolean) rootingResults.getClass()
                                    .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                                    -621400667), Object.class).invoke(rootingResults, rr)).booleanValue();
                            return;
                        }
                        // The value is fetched with a one-Object-parameter map method named by
                        // StringCipher.decode(115862083, …), the same name used to fetch list
                        // elements in scanInstalledPackages.
                        HashMap hm = BEngineHelper.getNameMap(this.engine);
                        String value = (String) hm.getClass()
                                .getMethod(StringCipher.decode(115862083, new byte[]{}, -1847094009, -469815036),
                                Object.class).invoke(hm, kp);
                        String fieldSeparator = ServiceCallbackController.decodeString(StringCipher.decode(366761579,
                                new byte[]{}, 1540552917, 556183983, 1537848127));
                        String[] split = (String[]) value.getClass()
                                .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093,
                                1812113523), String.class).invoke(value, fieldSeparator);
                        // A value with fewer than two fields ends mode 11 at once. Entries already
                        // added stay, and the remaining keys are not examined.
                        if (split.length < 2) {
                            return;
                        }
                        RootingResult rr = new RootingResult();
                        long keyValue = (Long) kp.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1341843072, -33487187, -1313075104))
                                .invoke(kp);
                        // A static method of a class named by StringCipher.decode derives a long
                        // from the key. The type is that long modulo 1024, with bit 0x400 set.
                        // Example: a derived value of 2050 gives 2050 % 1024 = 2, and 2 | 1024 =
                        // 1026. For non-negative values the type lies between 1024 and 2047.
                        rr.setType((int) ((Long) Class.forName(StringCipher.decode(982658428, -871364048, -710870017,
                                new byte[]{}))
                                .getMethod(StringCipher.decode(-1288117204, 1292783494, new byte[]{}, -699547356,
                                -151562752), long.class).invoke(null, keyValue) % 1024L) | 0x400);
                        // Field 1 becomes the path and field 0 the description; any further fields
                        // are ignored.
                        rr.setPath(split[1]);
                        rr.setDescription(split[0]);
                        ArrayList rootingResults = ScanState.getRootingResults(this.state);
                        ((Boolean) rootingResults.getClass()
                                .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                                -621400667), Object.class).invoke(rootingResults, rr)).booleanValue();
                    }
                } else {
                    // Runs when the map check returns true. RootingCheck returns text, which is
                    // processed only when it is non-null and the Integer from a no-argument String
                    // method is positive. Otherwise mode 11 ends with an empty rooting list.
                    String rooting = BEngineJNI.RootingCheck(this.context, 0);
                    if (rooting != null && ((Integer) rooting.getClass()
                            .getMethod(StringCipher.decode(-536454993, 1381021196, -2056055326, -2147171018,
                            new byte[]{})).invoke(rooting)).intValue() > 0) {
                        String begin = DroidXState.decodeString(StringCipher.decode(-406980512, -1653653614,
                                -579278348, 205225649, new byte[]{}));
                        // Text that passes the test against begin is an error report. It is
                        // logged, then the part returned by an int-parameter call with 2 is split.
                        // The first part is compared with marker: a match gives type -2, otherwise
                        // -1. Only this one entry is added.
                        if ((Boolean) rooting.getClass()
                                .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                                -1680703040), String.class)
                                .invoke(rooting, begin)) {
                            String tag = ServiceCallbackController.decodeString(
                                    StringCipher.decode(new byte[]{}, -705828641, 945983075));
                            StringBuilder builder = new StringBuilder();
                            String label = DroidXState.decodeString(StringCipher.decode(2022243174, new byte[]{},
                                    -978892918, -1648086206, 1185978054));
                            builder = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718),
                                    int.class, String.class).invoke(builder, 0, label);
                            builder = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                                    String.class).invoke(builder, rooting);
                            DXLog.LOGE(tag,
                                    (String) builder.getClass()
                                    .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                                    .invoke(builder));
                            String rest = (String) rooting.getClass()
                                    .getMethod(StringCipher.decode(-318962806, new byte[]{}, -1891179406, -323069174),
                                    int.class).invoke(rooting, 2);
                            String adsSplit = ServiceCallbackController.decodeString(StringCipher.decode(-346950332,
                                    1337857789, new byte[]{}, 130469771));
                            String[] parts = (String[]) rest.getClass()
                                    .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093,
                                    1812113523), String.class).invoke(rest, adsSplit);
                            RootingResult rr = new RootingResult();
                            String marker = DroidXState.decodeString(StringCipher.decode(7145271, new byte[]{},
                                    957154245));
                            String first = parts[0];
                            rr.setType(((Boolean) marker.getClass()
                                    .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418),
                                    Object.class).invoke(marker, first)).booleanValue() ? -2 : -1);
                            ArrayList rootingResults = ScanState.getRootingResults(this.state);
                            ((Boolean) rootingResults.getClass()
                                    .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                                    -621400667), Object.class).invoke(rootingResults, rr)).booleanValue();
                            return;
                        }
                        // Any other text is split into lines. Lines that pass the moduleTag test
                        // carry the fields [0] rooting type, [1] path, [2] module type and [3]
                        // detail.
                        String lineSeparator = ServiceCallbackController.decodeString(StringCipher.decode(-631193409,
                                1155188631, -1808772419, new byte[]{}, 1983077633));
                        String[] columns = (String[]) rooting.getClass()
                                .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093,
                                1812113523), String.class).invoke(rooting, lineSeparator);
                        // One RootingResult collects the best finding across all lines. It is
                        // added once after the loop, even when no line matched.
                        RootingResult vaccine = new RootingResult();
                        // the lowest level found so far wins
                        int targetLevel = 14336;
                        for (String now : columns) {
                            String moduleTag = DroidXState.decodeString(StringCipher.decode(-87333023, 614008402,
                                    -1049799316, new byte[]{}));
                            if ((Boolean) now.getClass()
                                    .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                                    -1680703040), String.class).invoke(now, moduleTag)) {
                                String moduleName = ServiceCallbackController.decodeString(StringCipher.decode(366761579,
                                        new byte[]{}, 1540552917, 556183983, 1537848127));
                                String[] detailed = (String[]) now.getClass()
                                        .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578,
                                        123051093, 1812113523), String.class).invoke(now, moduleName);
                                // A matching line with fewer than four fields stops the whole
                                // loop, not just that line, so later lines are not examined.
                                // vaccine is still added afterwards.
                                if (detailed.length < 4) {
                                    break;
                                }
                                int rootingType;
                                // A non-numeric type field counts as 0 and goes through the level
                                // handling below.
                                try {
                                    rootingType = Integer.parseInt(detailed[0]);
                                } catch (Exception rooterr) {
                                    rootingType = 0;
                                }
                                // A negative type is copied onto vaccine without changing
                                // targetLevel, so a later line that reaches the level handling
                                // overwrites that type. Example: a line with type -3 followed by a
                                // level-1 module leaves type 10240.
                                if (rootingType < 0) {
                                    vaccine.setType(rootingType);
                                } else {
                                    String moduleType = detailed[2];
                                    int nextLevel;
                                    // This labelled block maps the module type to nextLevel. The
                                    // switch value comes from a no-argument Integer method of the
                                    // String. A case counts only when the comparison with its
                                    // expected string also matches; otherwise break leaves the
                                    // switch and nextLevel becomes -1.
                                    matchType:
                                    {
                                        switch ((Integer) moduleType.getClass()
                                                .getMethod(StringCipher.decode(450700281, -1165954196, 1745781323,
                                                1086010634, new byte[]{})).invoke(moduleType)) {
                                            case 2189724: {
                                                String expected = DroidXState.decodeString(StringCipher.decode(
                                                        -87333023, 614008402, -1049799316, new byte[]{}));
                                                if ((Boolean) moduleType.getClass()
                                                        .getMethod(StringCipher.decode(-94425732, new byte[]{},
                                                        -1998582418), Object.class)
                                                        .invoke(moduleType, expected)) {
                                                    nextLevel = 2;
                                                    break matchType;
                                                }
                                                break;
                                            }
                                            case 1041382989: {
                                                String expected = ServiceCallbackController.decodeString(
                                                        StringCipher.decode(-2052363476, new byte[]{}, 1638222426,
                                                        1985193980, 51706493));
                                                if ((Boolean) moduleType.getClass()
                                                        .getMethod(StringCipher.decode(-94425732, new byte[]{},
                                                        -1998582418), Object.class)
                                                        .invoke(moduleType, expected)) {
                                                    nextLevel = 3;
                                                    break matchType;
                                                }
                                                break;
                                            }
                                            case 1355134543: {
                                                String expected = ServiceCallbackController.decodeString(
                                                        StringCipher.decode(-1443140757, -1348186042, -1346945052,
                                                        new byte[]{}, 675100344));
                                                if ((Boolean) moduleType.getClass()
                                                        .getMethod(StringCipher.decode(-94425732, new byte[]{},
                                                        -1998582418), Object.class)
                                                        .invoke(moduleType, expected)) {
                                                    nextLevel = 1;
                                                    break matchType;
                                                }
                                                break;
                                            }
                                            case 1355265636: {
                                                String expected = DroidXState.decodeString(StringCipher.decode(
                                                        1808138369, -1738535633, new byte[]{}, -1552737745));
                                                if ((Boolean) moduleType.getClass()
                                                        .getMethod(StringCipher.decode(-94425732, new byte[]{},
                                                        -1998582418), Object.class)
                                                        .invoke(moduleType, expected)) {
                                                    nextLevel = 0;
                                                    break matchType;
                                                }
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        // Reached for module types that match no case, and for
                                        // case values whose comparison failed.
                                        nextLevel = -1;
                                    }
                                    String detail;
                                    // Level mapping: nextLevel 1 maps to 10240, and 2 or 3 map to
                                    // 12288. nextLevel 0 maps to 8192 when the path passes the
                                    // prefix test and to 12288 otherwise. -1 changes nothing. Each
                                    // assignment happens only if the current targetLevel is
                                    // higher.
                                    if (nextLevel != 0) {
                                        if (nextLevel == 1) {
                                            if (targetLevel > 10240) {
                                                vaccine.setType(10240);
                                                vaccine.setPath(detailed[1]);
                                                vaccine.setDescription(detailed[2]);
                                                vaccine.setDetailDescription(detailed[3]);
                                                targetLevel = 10240;
                                            }
                                            continue;
                                        }
                                        // Skips nextLevel -1, and any line whose level would not
                                        // be lower than the current one.
                                        if (nextLevel != 2 && nextLevel != 3 || targetLevel <= 12288) {
                                            continue;
                                        }
                                        vaccine.setType(12288);
                                        vaccine.setPath(detailed[1]);
                                        vaccine.setDescription(detailed[2]);
                                        detail = detailed[3];
                                    } else {
                                        // For nextLevel 0 the path is tested against pathPrefix
                                        // with a different Boolean String method, named by
                                        // StringCipher.decode(-1837580363, …).
                                        String modulePath = detailed[1];
                                        String pathPrefix = DroidXState.decodeString(StringCipher.decode(-763471724,
                                                -2035435936, -1060753871, new byte[]{}, 1806546248));
                                        if ((Boolean) modulePath.getClass()
                                                .getMethod(StringCipher.decode(-1837580363, 1769352887, new byte[]{}),
                                                String.class)
                                                .invoke(modulePath, pathPrefix)) {
                                            // 8192 is the lowest level. Once it is reached, no
                                            // later line replaces vaccine's path or descriptions,
                                            // though a later line with a negative type still
                                            // overwrites its type.
                                            if (targetLevel > 8192) {
                                                vaccine.setType(8192);
                                                vaccine.setPath(detailed[1]);
                                                vaccine.setDescription(detailed[2]);
                                                vaccine.setDetailDescription(detailed[3]);
                                                targetLevel = 8192;
                                            }
                                            continue;
                                        }
                                        if (targetLevel <= 12288) {
                                            continue;
                                        }
                                        vaccine.setType(12288);
                                        vaccine.setPath(detailed[1]);
                                        vaccine.setDescription(detailed[2]);
                                        detail = detailed[3];
                                    }
                                    // Shared tail of both 12288 branches. Example: levels 12288,
                                    // then 10240, then 12288 end at 10240, because the third line
                                    // finds targetLevel already at 10240.
                                    vaccine.setDetailDescription(detail);
                                    targetLevel = 12288;
                                }
                            }
                        }
                        ArrayList rootingResults = ScanState.getRootingResults(this.state);
                        ((Boolean) rootingResults.getClass()
                                .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                                -621400667), Object.class).invoke(rootingResults, vaccine)).booleanValue();
                        return;
                    }
                }
                // Reached when RootingCheck returned nothing usable; the rooting list stays empty.
                return;
            }
            // Mode 4 registers the payload string as the folder list, stores it as the label and
            // rewrites the mode to -2. It then falls through to the full scan, since none of the
            // later mode tests matches -2.
            if (ScanState.getRetryCount(this.state) == 4) {
                BEngineJNI.SetFolderList((String) this.payload);
                ScanState.setRetryCount(this.state, -2);
                ScanState.setLabel(this.state, (String) this.payload);
            }
            // Mode 5 passes each path from the payload list to the builder, followed by '\n'. It
            // logs the result, registers it with SetFolderList, stores the list as names and
            // rewrites the mode to -2. Like mode 4, it then continues into scanInstalledPackages
            // and the counted scan.
            if (ScanState.getRetryCount(this.state) == 5) {
                ArrayList paths = (ArrayList) this.payload;
                StringBuilder sb = new StringBuilder();
                Iterator iterator = (Iterator) paths.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, -1599871386, -1584782310, 1260444483))
                        .invoke(paths);
                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decode(-431914314, new byte[]{}, 117455783))
                        .invoke(iterator)) {
                    String str = (String) iterator.getClass()
                            .getMethod(StringCipher.decode(1287576226, new byte[]{}, -1640686088, -2035734814,
                            2130002834)).invoke(iterator);
                    StringBuilder appended = (StringBuilder) sb.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(sb, str);
                    appended.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            char.class).invoke(appended, '\n');
                }
                String tag = ServiceCallbackController.decodeString(
                        StringCipher.decode(new byte[]{}, -705828641, 945983075));
                StringBuilder line = new StringBuilder();
                String label = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -614752711, -1901517604,
                        142091644));
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(line, 0, label);
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), Object.class)
                        .invoke(line, sb);
                DXLog.LOGD(tag,
                        (String) line.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(line));
                BEngineJNI.SetFolderList((String) sb.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(sb));
                ScanState.setRetryCount(this.state, -2);
                ScanState.setNames(this.state, paths);
            }
            // Mode 1 scans the payload's running processes one at a time. The state total is the
            // list size. Each hit is added to a fresh result list and reported as a progress
            // ScanState. Processes without a known package, or whose sourceDir passes the excluded
            // test, are skipped.
            if (ScanState.getRetryCount(this.state) == 1) {
                List incr = (List) this.payload;
                ScanState.setScanResults(this.state, new ArrayList());
                String tag = ServiceCallbackController.decodeString(
                        StringCipher.decode(new byte[]{}, -705828641, 945983075));
                StringBuilder builder = new StringBuilder();
                String label = DroidXState.decodeString(StringCipher.decode(-854752528, new byte[]{}, -2056175443));
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(builder, 0, label);
                int processCount = (Integer) incr.getClass()
                        .getMethod(StringCipher.decode(1068553881, 1931426087, new byte[]{}, 402024730, 996591741))
                        .invoke(incr);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), int.class)
                        .invoke(builder, processCount);
                DXLog.LOGD(tag,
                        (String) builder.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(builder));
                // The total is the number of processes, not the number of hits, so the progress
                // count can end below it.
                ScanState.setState(this.state,
                        ((Integer) incr.getClass()
                        .getMethod(StringCipher.decode(1068553881, 1931426087, new byte[]{}, 402024730, 996591741))
                        .invoke(incr)).intValue());
                Iterator iterator = (Iterator) incr.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, -1599871386, -1584782310, 1260444483))
                        .invoke(incr);
                int len = 0;
                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decode(-431914314, new byte[]{}, 117455783))
                        .invoke(iterator)) {
                    ActivityManager.RunningAppProcessInfo element = (ActivityManager.RunningAppProcessInfo) iterator
                            .getClass()
                            .getMethod(StringCipher.decode(1287576226, new byte[]{}, -1640686088, -2035734814,
                            2130002834)).invoke(iterator);
                    // Cancellation is checked before each process; results gathered so far stay in
                    // the state.
                    if (BEngineHelper.getCancelFlag() == 1) {
                        return;
                    }
                    ScanResult rs = new ScanResult();
                    rs.setPackageName(element.processName);
                    rs.setType(0);
                    Context context = this.context;
                    // A null context skips each process in turn, leaving the result list empty.
                    if (context == null) {
                        continue;
                    }
                    PackageManager manager = (PackageManager) context.getClass()
                            .getMethod(StringCipher.decode(273323971, -1695811055, 1683317037, new byte[]{},
                            1513063657)).invoke(context);
                    PackageInfo packageInfo;
                    try {
                        // Process names that are not package names raise NameNotFoundException;
                        // these are logged and skipped.
                        packageInfo = manager.getPackageInfo(element.processName, 0);
                    } catch (PackageManager.NameNotFoundException e2) {
                        DXLog.LOGD(ServiceCallbackController.decodeString(StringCipher.decode(new byte[]{}, -705828641,
                                945983075)),
                                DroidXState.decodeString(StringCipher.decode(-758296416, 888299155, new byte[]{},
                                1009902301, -1278185069)));
                        continue;
                    }
                    String sourceDir = packageInfo.applicationInfo.sourceDir;
                    if (sourceDir != null) {
                        String excluded = ServiceCallbackController.decodeString(StringCipher.decode(-1024340564,
                                new byte[]{}, -1571643348));
                        // A sourceDir that passes the excluded test is skipped. A null sourceDir
                        // is not tested and goes on to ScanPackage.
                        if ((Boolean) sourceDir.getClass()
                                .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                                -1680703040), String.class)
                                .invoke(sourceDir, excluded)) {
                            continue;
                        }
                    }
                    rs.setTargetPath(sourceDir);
                    String scan = BEngineJNI.ScanPackage(sourceDir, BEngineHelper.getFastScanMode(this.engine));
                    String scanTag = DroidXState.decodeString(StringCipher.decode(1913413806, -1530476803, 315465305,
                            new byte[]{}, 2121931430));
                    StringBuilder line = new StringBuilder();
                    String processName = element.processName;
                    line = (StringBuilder) line.getClass()
                            .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718),
                            int.class, String.class).invoke(line, 0, processName);
                    String pathLabel = ServiceCallbackController.decodeString(
                            StringCipher.decode(new byte[]{}, 382751049, -884391725));
                    line = (StringBuilder) line.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(line, pathLabel);
                    line = (StringBuilder) line.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(line, sourceDir);
                    String resultLabel = DroidXState.decodeString(StringCipher.decode(1057192541, new byte[]{},
                            1244035554, 515539739));
                    line = (StringBuilder) line.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(line, resultLabel);
                    line = (StringBuilder) line.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(line, scan);
                    DXLog.LOGD(scanTag,
                            (String) line.getClass()
                            .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                            .invoke(line));
                    ScanResult parsed;
                    // A result is parsed only when the scan text is non-null and its form from a
                    // no-argument String method differs from the shared reference value.
                    // parseScanResultInto fills rs; a null return stores nothing.
                    if (scan != null) {
                        String scanText = (String) scan.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1498465433, 1506576203, -596385644))
                                .invoke(scan);
                        String reference = StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531,
                                -918402205);
                        if (!(Boolean) scanText.getClass()
                                .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418),
                                Object.class).invoke(scanText, reference)) {
                            parsed = BEngineHelper.parseScanResultInto(this.engine, scan, rs);
                        } else {
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                    if (parsed != null) {
                        ScanState currentState = this.state;
                        // len counts hits only. Example: ten processes with hits at the third and
                        // seventh send progress 1 and then 2, against a total of 10.
                        len++;
                        ArrayList scanResults = ScanState.getScanResults(currentState);
                        ((Boolean) scanResults.getClass()
                                .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                                -621400667), Object.class).invoke(scanResults, parsed)).booleanValue();
                        // Progress goes out as a new ScanState with retry count 12, the current
                        // total, the hit count and the hit's target path. The task's own state
                        // keeps mode 1.
                        ScanState pe = new ScanState(this.engine);
                        ScanState.setRetryCount(pe, 12);
                        ScanState.setState(pe, ScanState.getState(this.state));
                        ScanState.setProgress(pe, len);
                        ScanState.setReport(pe, parsed.getTargetPath());
                        BEngineHelper.callInitHandlerFor(this.engine, pe);
                    }
                }
                return;
            }
            // Mode 13 scans one APK, with the package name at [0] of the payload array and the APK
            // path at [1]. On a hit the mode stays 13, the report becomes the package name and the
            // result list holds that one result. Without a hit the list stays empty.
            if (ScanState.getRetryCount(this.state) == 13) {
                ScanState.setScanResults(this.state, new ArrayList());
                String[] packageInfo = (String[]) this.payload;
                String packageNames = packageInfo[0];
                String apkPath = packageInfo[1];
                ScanResult rr = new ScanResult();
                rr.setPackageName(packageNames);
                rr.setType(0);
                rr.setTargetPath(apkPath);
                String scan = BEngineJNI.ScanPackage(apkPath, BEngineHelper.getFastScanMode(this.engine));
                String tag = ServiceCallbackController.decodeString(StringCipher.decode(85134568, 604058143,
                        345662877, 77782703, new byte[]{}));
                StringBuilder line = new StringBuilder();
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(line, 0, packageNames);
                String pathLabel = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1088358448, -793625119,
                        246126738, 525122042));
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, pathLabel);
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, apkPath);
                String resultLabel = ServiceCallbackController.decodeString(StringCipher.decode(3494893, new byte[]{},
                        753660091));
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, resultLabel);
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, scan);
                DXLog.LOGD(tag,
                        (String) line.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(line));
                ScanResult parsed;
                if (scan != null) {
                    String scanText = (String) scan.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, -1498465433, 1506576203, -596385644))
                            .invoke(scan);
                    String reference = StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531,
                            -918402205);
                    if (!(Boolean) scanText.getClass()
                            .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418),
                            Object.class).invoke(scanText, reference)) {
                        parsed = BEngineHelper.parseScanResultInto(this.engine, scan, rr);
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    ScanState.setRetryCount(this.state, 13);
                    ScanState.setReport(this.state, packageNames);
                    ArrayList scanResults = ScanState.getScanResults(this.state);
                    ((Boolean) scanResults.getClass()
                            .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                            -621400667), Object.class).invoke(scanResults, parsed)).booleanValue();
                }
                return;
            }
            // Mode 14 scans one archive file. Each of three failures ends the mode with a null
            // report and a reflective no-argument call on the fresh result list: the size check, a
            // missing context, or a failing archive read. Otherwise the file is scanned under the
            // archive's package name when there is one, and a hit sets the report to the file
            // path.
            if (ScanState.getRetryCount(this.state) == 14) {
                ScanState.setScanResults(this.state, new ArrayList());
                ScanResult targetScanResult = new ScanResult();
                String liteApkFile = (String) this.payload;
                File file = new File(liteApkFile);
                // Files whose Long value from a no-argument File method is below 1000 are not
                // scanned.
                if ((Long) file.getClass()
                        .getMethod(StringCipher.decode(-536454993, 1381021196, -2056055326, -2147171018,
                        new byte[]{})).invoke(file) < 1000L) {
                    ScanState.setReport(this.state, (String) null);
                    ArrayList scanResults = ScanState.getScanResults(this.state);
                    scanResults.getClass()
                            .getMethod(StringCipher.decode(-212244382, 677869944, 268715967, new byte[]{},
                            -546987104)).invoke(scanResults);
                    return;
                }
                Context context = this.context;
                if (context == null) {
                    ScanState.setReport(this.state, (String) null);
                    ArrayList scanResults = ScanState.getScanResults(this.state);
                    scanResults.getClass()
                            .getMethod(StringCipher.decode(-212244382, 677869944, 268715967, new byte[]{},
                            -546987104)).invoke(scanResults);
                    return;
                }
                PackageInfo pkg;
                try {
                    // Flags 1 here. A null pkg leaves the result's package name unset, and the log
                    // line then carries whatever getPackageName returns.
                    pkg = context.getPackageManager().getPackageArchiveInfo(liteApkFile, 1);
                } catch (Exception e3) {
                    ScanState.setReport(this.state, (String) null);
                    ArrayList scanResults = ScanState.getScanResults(this.state);
                    scanResults.getClass()
                            .getMethod(StringCipher.decode(-212244382, 677869944, 268715967, new byte[]{},
                            -546987104)).invoke(scanResults);
                    return;
                }
                if (pkg != null) {
                    targetScanResult.setPackageName(pkg.applicationInfo.packageName);
                }
                targetScanResult.setTargetPath(liteApkFile);
                String scan = BEngineJNI.ScanPackage(liteApkFile, BEngineHelper.getFastScanMode(this.engine));
                String tag = DroidXState.decodeString(StringCipher.decode(1913413806, -1530476803, 315465305,
                        new byte[]{}, 2121931430));
                StringBuilder line = new StringBuilder();
                String packageName = targetScanResult.getPackageName();
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(line, 0, packageName);
                String pathLabel = ServiceCallbackController.decodeString(
                        StringCipher.decode(new byte[]{}, 382751049, -884391725));
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, pathLabel);
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, liteApkFile);
                String resultLabel = DroidXState.decodeString(StringCipher.decode(1057192541, new byte[]{},
                        1244035554, 515539739));
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, resultLabel);
                line = (StringBuilder) line.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(line, scan);
                DXLog.LOGD(tag,
                        (String) line.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(line));
                ScanResult parsed;
                if (scan != null) {
                    String scanText = (String) scan.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, -1498465433, 1506576203, -596385644))
                            .invoke(scan);
                    String reference = StringCipher.decode(-1237923232, new byte[0], 1918928054, -2099783531,
                            -918402205);
                    if (!(Boolean) scanText.getClass()
                            .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418),
                            Object.class).invoke(scanText, reference)) {
                        parsed = BEngineHelper.parseScanResultInto(this.engine, scan, targetScanResult);
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    ScanState.setReport(this.state, liteApkFile);
                    ArrayList scanResults = ScanState.getScanResults(this.state);
                    ((Boolean) scanResults.getClass()
                            .getMethod(StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339,
                            -621400667), Object.class).invoke(scanResults, parsed)).booleanValue();
                }
                return;
            }
            // Mode 2 skips scanInstalledPackages and counts with mode -1. Every other mode that
            // reaches here, including 4 and 5 now rewritten to -2, first sends the installed-app
            // records. A nonzero return from that pass ends the scan with a null report.
            if (ScanState.getRetryCount(this.state) == 2) {
                ScanState.setRetryCount(this.state, -1);
            } else if (ScanState.getRetryCount(this.state) != 5 && scanInstalledPackages(0) != 0) {
                ScanState.setReport(this.state, (String) null);
                ArrayList scanResults = ScanState.getScanResults(this.state);
                scanResults.getClass()
                        .getMethod(StringCipher.decode(-212244382, 677869944, 268715967, new byte[]{},
                        -546987104)).invoke(scanResults);
                return;
            }
            // CountObjects returns text for the current mode, and a numeric value becomes the
            // state total. Example: 250 gives a total of 250, while unparsable text is logged and
            // the total stays 1.
            String countText = BEngineJNI.CountObjects(ScanState.getRetryCount(this.state));
            float vsPercent = 1.0F;
            try {
                vsPercent = Integer.parseInt(countText);
            } catch (Exception counterError) {
                String tag = ServiceCallbackController.decodeString(
                        StringCipher.decode(new byte[]{}, -705828641, 945983075));
                StringBuilder builder = new StringBuilder();
                String label = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -421236198, 1295767042));
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(builder, 0, label);
                String message = (String) counterError.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, -743198668, -97671294)).invoke(counterError);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(builder, message);
                DXLog.LOGE(tag,
                        (String) builder.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(builder));
            }
            // The float is cast back to int, so the total is either the parsed integer or 1.
            ScanState.setState(this.state, (int) vsPercent);
            // Starts the engine's scan for the mode with argument 2; the loop below waits for it
            // by polling.
            BEngineJNI.ScanObjectsThread(ScanState.getRetryCount(this.state), 2);
            // The loop's first pass runs only if this seed passes the loop condition. If it does
            // not, scanPath receives the seed itself.
            String result = ServiceCallbackController.decodeString(StringCipher.decode(366761579, new byte[]{},
                    1540552917, 556183983, 1537848127));
            int i = 0;
            // poll the engine while the status text starts with ','
            while (((Integer) result.getClass()
                    .getMethod(StringCipher.decode(-536454993, 1381021196, -2056055326, -2147171018,
                    new byte[]{})).invoke(result)).intValue() > 0 && ((Character) result.getClass()
                    .getMethod(StringCipher.decode(677767180, -1904309938, new byte[]{}), int.class)
                    .invoke(result, Integer.valueOf(0))).charValue() == ',') {
                // Set true on each pass, so the static flag shows a running scan while polling
                // goes on.
                BEngineHelper.bRunningAsynctask = true;
                try {
                    // Polls every 100 ms. An interrupt is logged and polling continues;
                    // Thread.sleep clears the interrupt status when it throws, so one interrupt
                    // does not stop the loop.
                    Thread.sleep(100L);
                } catch (InterruptedException exc) {
                    String tag = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1023679544, 590856264));
                    StringBuilder builder = new StringBuilder();
                    String label = ServiceCallbackController.decodeString(StringCipher.decode(-1396610157,
                            1893733768, -1556228694, -71365292, new byte[]{}));
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718),
                            int.class, String.class).invoke(builder, 0, label);
                    String message = (String) exc.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, -743198668, -97671294)).invoke(exc);
                    builder = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259),
                            String.class).invoke(builder, message);
                    DXLog.LOGE(tag,
                            (String) builder.getClass()
                            .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                            .invoke(builder));
                }
                // The current cancel flag is passed on each poll, so a cancel set elsewhere
                // reaches the engine on the next pass.
                String engineStr = BEngineJNI.GetEngineStatus(BEngineHelper.getCancelFlag());
                String statusTag = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1023679544, 590856264));
                StringBuilder statusLine = new StringBuilder();
                String statusLabel = ServiceCallbackController.decodeString(StringCipher.decode(new byte[]{},
                        -1610449992, -1906011058));
                statusLine = (StringBuilder) statusLine.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(statusLine, 0, statusLabel);
                statusLine = (StringBuilder) statusLine.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(statusLine, engineStr);
                DXLog.LOGI(statusTag,
                        (String) statusLine.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(statusLine));
                String tokkk = DroidXState.decodeString(StringCipher.decode(-406980512, -1653653614, -579278348,
                        205225649, new byte[]{}));
                // Status text that does not pass the begin test is progress. It is split into at
                // most three fields: [1] is parsed as the progress count and [2] becomes the
                // report in a new retry-count-12 ScanState sent to callInitHandlerFor. A malformed
                // status only skips that update.
                if (!(Boolean) engineStr.getClass()
                        .getMethod(StringCipher.decode(1153381707, 1527840231, 1489393584, new byte[]{},
                        -1680703040), String.class)
                        .invoke(engineStr, tokkk)) {
                    String fieldSeparator = ServiceCallbackController.decodeString(StringCipher.decode(366761579,
                            new byte[]{}, 1540552917, 556183983, 1537848127));
                    String[] progress = (String[]) engineStr.getClass()
                            .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093,
                            1812113523), String.class, int.class).invoke(engineStr, fieldSeparator, 3);
                    try {
                        ScanState pe = new ScanState(this.engine);
                        ScanState.setRetryCount(pe, 12);
                        ScanState.setState(pe, ScanState.getState(this.state));
                        ScanState.setProgress(pe, Integer.parseInt(progress[1]));
                        ScanState.setReport(pe, progress[2]);
                        BEngineHelper.callInitHandlerFor(this.engine, pe);
                    } catch (Exception e) {
                        e.getClass()
                                .getMethod(StringCipher.decode(1398928757, 938972362, 4134310, new byte[]{}))
                                .invoke(e);
                    }
                    // For the first three progress messages, the loop condition is fed a fixed
                    // decoded string; from the fourth message on it gets the engine text. Example:
                    // on pass i = 3 the status text becomes result, and polling ends as soon as
                    // that text does not start with ','.
                    if (i < 3) {
                        result = DroidXState.decodeString(StringCipher.decode(1684580486, new byte[]{}, -1541581956,
                                -783044599));
                    } else {
                        result = engineStr;
                    }
                    i++;
                    continue;
                }
                String doneTag = ServiceCallbackController.decodeString(
                        StringCipher.decode(new byte[]{}, -705828641, 945983075));
                StringBuilder doneLine = new StringBuilder();
                String doneLabel = DroidXState.decodeString(StringCipher.decode(835247362, new byte[]{}, -898052235,
                        -136330650, 1394707159));
                doneLine = (StringBuilder) doneLine.getClass()
                        .getMethod(StringCipher.decode(-2001664025, new byte[]{}, -1058354718), int.class,
                        String.class).invoke(doneLine, 0, doneLabel);
                doneLine = (StringBuilder) doneLine.getClass()
                        .getMethod(StringCipher.decode(-552223958, new byte[]{}, 2085648259), String.class)
                        .invoke(doneLine, engineStr);
                DXLog.LOGE(doneTag,
                        (String) doneLine.getClass()
                        .getMethod(StringCipher.decode(686061017, 1697655974, -263780534, new byte[]{}))
                        .invoke(doneLine));
                // Status text that passes the begin test is the final report. It is logged, and
                // the part returned by an int-parameter call with 2 is split. Comparing the first
                // part with marker chooses one of two decoded strings as result before break.
                String rest = (String) engineStr.getClass()
                        .getMethod(StringCipher.decode(-318962806, new byte[]{}, -1891179406, -323069174), int.class)
                        .invoke(engineStr, 2);
                String partSeparator = ServiceCallbackController.decodeString(StringCipher.decode(-346950332,
                        1337857789, new byte[]{}, 130469771));
                String[] parts = (String[]) rest.getClass()
                        .getMethod(StringCipher.decode(1335001500, new byte[]{}, -403412578, 123051093,
                        1812113523), String.class).invoke(rest, partSeparator);
                String marker = DroidXState.decodeString(StringCipher.decode(7145271, new byte[]{}, 957154245));
                String first = parts[0];
                if ((Boolean) marker.getClass()
                        .getMethod(StringCipher.decode(-94425732, new byte[]{}, -1998582418),
                        Object.class).invoke(marker, first)) {
                    result = ServiceCallbackController.decodeString(StringCipher.decode(277742679, new byte[]{},
                            1569050235));
                } else {
                    result = DroidXState.decodeString(StringCipher.decode(255675157, 1463062651, -1188197660,
                            -1167240998, new byte[]{}));
                }
                break;
            }
            // scanPath's list replaces the results and the running flag is cleared. An exception
            // in scanPath skips both, leaving the flag at its last value.
            ScanState.setScanResults(this.state, scanPath(result));
            BEngineHelper.bRunningAsynctask = false;
            return;
        }
        // Reached only when the entry guard fails; nothing in the state changes.
        DXLog.LOGW(ServiceCallbackController.decodeString(StringCipher.decode(new byte[]{}, -705828641, 945983075)),
                DroidXState.decodeString(StringCipher.decode(1045515643, -1308022994, new byte[]{}, -368825815)));
    }
    /**
     * Passes the listener to a one-Object-parameter method of the set named by
     * StringCipher.decode(1389170545, …) and discards its Boolean result. Reflection failures come
     * out as the declared checked exceptions, while addListener rethrows them undeclared.
     */
    public final void removeListener(ThreadCompleteListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Set<ThreadCompleteListener> listeners = this.listeners;
        Class setClass = listeners.getClass();
        String methodName = StringCipher.decode(1389170545, new byte[]{}, -2087206128, -1738182558);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200,
                336732205)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) > 1 ? 1 : 0] = Object.class;
        Method method = setClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200,
                336732205)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                -659849172)) <= 1 ? 0 : 1] = listener;
        ((Boolean) method.invoke(listeners, args)).booleanValue();
    }

    /**
     * Calls notifyOfThreadComplete(this) on each listener through reflective iterator calls on the
     * set. If a listener throws, the remaining listeners are not notified and the throwable is
     * rethrown unchanged through sneakyThrow. Since run calls this method from finally, the
     * throwable then leaves run.
     */
    private void notifyListeners() {
        try {
            Set<ThreadCompleteListener> listeners = this.listeners;
            Iterator iterator = (Iterator) listeners.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -1599871386, -1584782310, 1260444483),
                    new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0])
                    .invoke(listeners,
                    new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decode(-431914314, new byte[]{}, 117455783),
                    new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                    1501335145, -659849172)) > 1 ? 1 : 0])) {
                ((ThreadCompleteListener) iterator.getClass()
                        .getMethod(StringCipher.decode(1287576226, new byte[]{}, -1640686088, -2035734814,
                        2130002834),
                        new Class[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                        1501335145, -659849172)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{},
                        1501335145, -659849172)) > 1 ? 1 : 0])).notifyOfThreadComplete(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the listener to the one-Object-parameter set method named by
     * StringCipher.decode(1756606158, …), the same name used on the result lists. Because the set
     * keeps one entry per listener, registering twice leaves one copy. Any Throwable is rethrown
     * unchanged without a throws clause.
     */
    public final void addListener(ThreadCompleteListener listener) {
        try {
            Set<ThreadCompleteListener> listeners = this.listeners;
            Class setClass = listeners.getClass();
            String methodName = StringCipher.decode(1756606158, new byte[]{}, -682060111, 858806339, -621400667);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{},
                    1649878200, 336732205)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) > 1 ? 1 : 0] = Object.class;
            Method method = setClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1939985815, new byte[]{}, 1649878200,
                    336732205)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decode(-1046410109, 1309639831, new byte[]{}, 1501335145,
                    -659849172)) <= 1 ? 0 : 1] = listener;
            ((Boolean) method.invoke(listeners, args)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The mode goes straight into the new ScanState's retry count, where doWork reads it. payload
     * is kept as given and cast later according to the mode.
     */
    private ScanTask(BEngineHelper engineHelper, Context pContext, int pCountMode, Object pData) {
        this.engine = engineHelper;
        this.context = pContext;
        this.state = new ScanState(engineHelper);
        ScanState.setRetryCount(this.state, pCountMode);
        this.payload = pData;
    }

    /**
     * Public entry point; delegates to the private constructor with the same engine, context, mode
     * and payload.
     */
    public ScanTask(BEngineHelper engineHelper, Context pContext, int pCountMode, Object pData, ConstructorMarker marker) {
        this(engineHelper, pContext, pCountMode, pData);
    }

    /**
     * Thread entry point. Exceptions from doWork, including reflection failures and wrong payload
     * casts, are logged by message only. Listeners are notified whether or not an exception
     * occurred.
     */
    @Override
    public void run() {
        try {
            doWork();
        } catch (Exception e) {

            DXLog.LOGE(DroidXState.decodeString(StringCipher.decode(new byte[]{}, 1023679544, 590856264)),
                    e.getMessage());
        } finally {
            notifyListeners();
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is,
     * checked or not, without wrapping. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t), so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
