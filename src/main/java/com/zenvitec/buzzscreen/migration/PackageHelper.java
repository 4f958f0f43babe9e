/*
 * Answers whether a package is installed and reads a manifest meta-data flag, both through
 * PackageManager.getApplicationInfo, with NameNotFoundException turned into a boolean. It also
 * checks and changes component enabled states by calling methods on the PackageManager and Context
 * classes through reflection. Method names and array sizes come from const_.S2 strings, some of
 * them parsed as numbers. No state is kept: each call asks PackageManager afresh, and reflection
 * failures reach the caller as the declared checked exceptions.
 */
package com.zenvitec.buzzscreen.migration;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PackageHelper {
    /**
     * Passes getApplicationInfo flags of 1 when the number parsed from const_.S2(3520) is above 1,
     * and 0 otherwise. On success it returns true, since "1" parses to 1 and 1 > 0. For an unknown
     * package it returns true only when that same number is above 1, and otherwise returns
     * fallback, which is false. A non-numeric string makes Integer.parseInt throw
     * NumberFormatException before the lookup.
     */
    static boolean isInstalled(Context context, String packageName) {
        String flagText = const_.S2(3520);
        boolean fallback = false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, Integer.parseInt(flagText) > 1 ? 1 : 0);
            return Integer.parseInt("1") > 0 ? true : fallback;
        } catch (PackageManager.NameNotFoundException e) {
            return Integer.parseInt(flagText) > 1 ? true : fallback;
        }
    }

    static boolean hasMetaDataBoolean(Context context, String packageName, String key) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which makes metaData hold the manifest's
            // meta-data. Bundle.getBoolean returns false for a missing key.
            return context.getPackageManager().getApplicationInfo(packageName, 128).metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            // For an unknown package the answer comes from whether the number parsed from
            // const_.S2(3521) is above 1.
            return Integer.parseInt(const_.S2(3521)) > 1;
        }
    }

    /**
     * All three components are checked before the results are combined, so a reflection failure on
     * any one of them aborts the whole call. When all three pass, the result is whether the number
     * from const_.S2(3525) is above 0; otherwise it is whether the number from const_.S2(3526) is
     * above 1.
     */
    static boolean areComponentsEnabled(PackageManager packageManager, String packageName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean firstEnabled = isComponentEnabled(packageManager, packageName, const_.S2(3522));
        boolean secondEnabled = isComponentEnabled(packageManager, packageName, const_.S2(3523));
        boolean thirdEnabled = isComponentEnabled(packageManager, packageName, const_.S2(3524));
        return firstEnabled && secondEnabled && thirdEnabled ? Integer.parseInt(const_.S2(3525)) > 0 : Integer.parseInt(const_.S2(3526)) > 1;
    }

    /**
     * Resolves a public one-parameter method on the runtime PackageManager class, named by
     * const_.S2(3529), and invokes it with the built ComponentName. The returned value is cast to
     * Integer, so that method must return an int.
     */
    static private boolean isComponentEnabled(PackageManager packageManager, String packageName, String componentName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ComponentName component = new ComponentName(packageName, componentName);
        Class managerClass = packageManager.getClass();
        String sizeText = const_.S2(3527);
        // If sizeText parses above 0 and indexText parses to 1 or less, both arrays have length 1
        // and slot 0 is filled. Any other pair makes the store throw
        // ArrayIndexOutOfBoundsException.
        Class[] types = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        String indexText = const_.S2(3528);
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = ComponentName.class;
        Method method = managerClass.getMethod(const_.S2(3529), types);
        Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = component;
        // A returned value equal to 1 yields whether sizeText parses above 0; any other value
        // yields whether indexText parses above 1.
        return ((Integer) method.invoke(packageManager, args)).intValue() == (Integer.parseInt(sizeText) > 0 ? 1 : 0)
                ? Integer.parseInt(sizeText) > 0 : Integer.parseInt(indexText) > 1;
    }

    /**
     * Invokes two no-argument methods on the context's class, named by const_.S2(3531) and
     * const_.S2(3532), to get a PackageManager and a package name. It builds a ComponentName from
     * that package name and componentFullName, then invokes a (ComponentName, int, int) method
     * named by const_.S2(3536).
     */
    static public void setComponentEnabled(Context context, String componentFullName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class contextClass = context.getClass();
        String emptyCount = const_.S2(3530);
        // The no-argument lookups need an empty array, which holds only when emptyCount parses to
        // 1 or less.
        Class[] managerTypes = new Class[Integer.parseInt(emptyCount) > 1 ? 1 : 0];
        PackageManager packageManager = (PackageManager) contextClass.getMethod(const_.S2(3531), managerTypes)
                .invoke(context, new Object[Integer.parseInt(emptyCount) > 1 ? 1 : 0]);
        Class secondContextClass = context.getClass();
        Class[] nameTypes = new Class[Integer.parseInt(emptyCount) > 1 ? 1 : 0];
        String packageName = (String) secondContextClass.getMethod(const_.S2(3532), nameTypes)
                .invoke(context, new Object[Integer.parseInt(emptyCount) > 1 ? 1 : 0]);
        ComponentName componentName = new ComponentName(packageName, componentFullName);
        String stateText = const_.S2(3533);
        // newState and flags come from the same test, so both are 1 when stateText parses above 0
        // and both are 0 otherwise.
        int newState = Integer.parseInt(stateText) > 0 ? 1 : 0;
        int flags = Integer.parseInt(stateText) > 0 ? 1 : 0;
        Class managerClass = packageManager.getClass();
        // The three slots written below must be indices 0, 1 and 2 for the lookup to match the
        // three arguments passed at the invoke. A length of 2 makes the write at index 2 throw.
        Class[] settingTypes = new Class[Integer.parseInt(const_.S2(3534)) > 2 ? 3 : 2];
        settingTypes[Integer.parseInt(emptyCount) > 1 ? 1 : 0] = ComponentName.class;
        settingTypes[Integer.parseInt(stateText) > 0 ? 1 : 0] = int.class;
        settingTypes[Integer.parseInt(const_.S2(3535)) > 1 ? 2 : 1] = int.class;
        // The two ints are autoboxed into the varargs array that Method.invoke receives.
        managerClass.getMethod(const_.S2(3536), settingTypes).invoke(packageManager, componentName, newState, flags);
    }
}
