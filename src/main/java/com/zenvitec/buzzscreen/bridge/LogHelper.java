/*
 * Static logging front whose d, e, i, v and w methods pick a level number and call log. log
 * returns early unless ENABLE is set or Log.isLoggable reports the "debug.buzzscreen" tag
 * loggable. Only in the isLoggable case does it assemble a line from const_.S1 strings, the stored
 * packageName and the tag, through reflective StringBuilder calls. packageName is shared static
 * state that only setPackageName changes, and only after a reflective check. Reflection failures
 * in log are rethrown unchecked.
 */
package com.zenvitec.buzzscreen.bridge;

import android.util.Log;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LogHelper {
    /**
     * Public and mutable, and written both directly and through setEnable; log reads it on every
     * call.
     */
    public static boolean ENABLE = false;
    /**
     * Read by log when building its line, and by setPackageName as the value given to its check.
     */
    private static String packageName = "";

    private static void log(int level, String tag, String message) {
        try {
            boolean isDebugLoggable = isLoggable();
            // With ENABLE true but isLoggable false, execution passes this test but skips the
            // block below, so the call does nothing further.
            if (!ENABLE && !isDebugLoggable) {
                return;
            }
            if (isDebugLoggable) {
                // The assembled line is built here but not written anywhere.
                StringBuilder builder = new StringBuilder();
                Class builderClass = builder.getClass();
                String lengthValue = const_.S1(2971);
                Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                String indexValue = const_.S1(2972);
                paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
                String builderMethodName = const_.S1(2973);
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = const_.S1(2974);
                StringBuilder withFirstPart = (StringBuilder) builderMethod.invoke(builder, args);
                String currentPackageName = packageName;
                Class withFirstPartClass = withFirstPart.getClass();
                Class[] secondParamTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
                Method secondMethod = withFirstPartClass.getMethod(builderMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(indexValue) > 1 ? 1 : 0] = currentPackageName;
                StringBuilder withPackageName = (StringBuilder) secondMethod.invoke(withFirstPart, secondArgs);
                Class withPackageNameClass = withPackageName.getClass();
                Class[] thirdParamTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                thirdParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
                StringBuilder withSecondPart = (StringBuilder) withPackageNameClass
                        .getMethod(builderMethodName, thirdParamTypes).invoke(withPackageName, const_.S1(2975));
                StringBuilder withTag = (StringBuilder) withSecondPart.getClass()
                        .getMethod(builderMethodName, String.class).invoke(withSecondPart, tag);
                Class withTagClass = withTag.getClass();
                Class[] noParamTypes = new Class[0];
                withTagClass.getMethod(const_.S1(2976), noParamTypes).invoke(withTag);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isLoggable() {
        try {
            // Integer.parseInt("3") > 2 always holds, so level 3, the value of Log.DEBUG, is
            // always the level checked.
            return Log.isLoggable("debug.buzzscreen", Integer.parseInt("3") > 2 ? 3 : 2);
        } catch (IllegalArgumentException e) {
            // When isLoggable throws IllegalArgumentException, the result comes from comparing the
            // parsed const_.S1(2977) value with 1.
            return Integer.parseInt(const_.S1(2977)) > 1;
        }
    }

    public static void d(String tag, String message) {
        // The level is 3 when the parsed const_.S1(2978) value is at most 4 and 4 otherwise; for
        // example, a value of 2 gives 3.
        log(Integer.parseInt(const_.S1(2978)) <= 4 ? 3 : 4, tag, message);
    }

    public static void e(String tag, String message) {
        // Always passes 6, the value of Log.ERROR.
        log(6, tag, message);
    }

    public static void i(String tag, String message) {
        // A parsed value above 3 gives level 4, and any other value gives 3.
        log(Integer.parseInt(const_.S1(2979)) > 3 ? 4 : 3, tag, message);
    }

    public static void setEnable(boolean isEnable) {
        ENABLE = isEnable;
    }

    /**
     * The check is a static method taking one CharSequence on the class named by const_.S1(2980),
     * called with a null receiver. Because it tests the stored name rather than the incoming one,
     * whether a later call can replace the name depends on what the previous call stored.
     */
    public static void setPackageName(String packageName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The new name is taken only when the check on the current name passes.
        String currentPackageName = LogHelper.packageName;
        Class<?> checkClass = Class.forName(const_.S1(2980));
        String lengthValue = const_.S1(2981);
        Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        String indexValue = const_.S1(2982);
        paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(const_.S1(2983), paramTypes);
        Object[] args = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = currentPackageName;
        // The invoke result is unboxed, so a null return would throw NullPointerException. Unlike
        // in log, reflection exceptions here reach the caller as the declared checked types.
        if ((Boolean) checkMethod.invoke(null, args)) {
            LogHelper.packageName = packageName;
        }
    }

    public static void v(String tag, String message) {
        // A parsed value above 1 gives level 2, and any other value gives 1.
        log(Integer.parseInt(const_.S1(2984)) > 1 ? 2 : 1, tag, message);
    }

    public static void w(String tag, String message) {
        // A parsed value above 4 gives level 5, and any other value gives 4.
        log(Integer.parseInt(const_.S1(2985)) > 4 ? 5 : 4, tag, message);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
