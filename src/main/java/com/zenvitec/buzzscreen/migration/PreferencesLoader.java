/*
 * Opens one SharedPreferences and caches it in a static field. The first call resolves a (String,
 * int) method on the context's class, named by const_.S2(3518), invokes it with name and a mode,
 * and stores the result. Later calls do nothing, whatever name or context they pass. A null name
 * on that first call throws NullPointerException with the message const_.S2(3519).
 */
package com.zenvitec.buzzscreen.migration;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PreferencesLoader {
    /**
     * Shared by every caller in the process and never reset in this class.
     */
    private static SharedPreferences preferences;

    public static void openPreferences(Context context, String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (preferences == null) {
            if (name == null) {
                throw new NullPointerException(const_.S2(3519));
            }
            String firstText = const_.S2(3515);
            // mode is 1 when firstText parses above 1, and 0 otherwise.
            int mode = Integer.parseInt(firstText) > 1 ? 1 : 0;
            Class contextClass = context.getClass();
            String sizeText = const_.S2(3516);
            // Both arrays have length 2 only when sizeText parses above 1. In that case name goes
            // to slot 0 (firstText at most 1) and mode to slot 1 (secondText above 0).
            Class[] types = new Class[Integer.parseInt(sizeText) > 1 ? 2 : 1];
            types[Integer.parseInt(firstText) > 1 ? 1 : 0] = String.class;
            String secondText = const_.S2(3517);
            types[Integer.parseInt(secondText) > 0 ? 1 : 0] = int.class;
            Method method = contextClass.getMethod(const_.S2(3518), types);
            Object[] args = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
            args[Integer.parseInt(firstText) > 1 ? 1 : 0] = name;
            args[Integer.parseInt(secondText) > 0 ? 1 : 0] = mode;
            preferences = (SharedPreferences) method.invoke(context, args);
        }
    }
}
