/*
 * Handles a BannerView result by logging the success flag and message under the activity's logTag
 * and, on success only, passing a LoadMethodChoiceActivity$2$1 task and 500L to a new Handler. The
 * log text is built on one StringBuilder by reflective appends of a StringCipher string, the flag,
 * a second StringCipher string and the message. A final no-argument method is then called, and its
 * String result goes to ReflectiveLogger.logPair. Every method name comes from a StringCipher
 * call, so a name that does not resolve surfaces as NoSuchMethodException thrown out of onResult.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BannerView;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

class LoadMethodChoiceActivity$2 implements BannerView.ResultListener {
    final LoadMethodChoiceActivity activity;

    LoadMethodChoiceActivity$2(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, String msg)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        String tag = this.activity.logTag;
        // The log message is assembled through reflective StringBuilder calls
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes5(-1142971176,
                new byte[]{}, -432273839, 476093826);
        Class<?> builderClass = builder.getClass();
        String appendPrefixName = StringCipher.decryptBytes11(218612059, -915226665, 614031, new byte[]{}, 796060663);
        // The array has length 1 only if the parsed StringCipher text is positive, and 0
        // otherwise. The store on the next line uses index 1 if a second parsed value exceeds 1,
        // and 0 otherwise. Only length 1 with index 0 stores cleanly. parseInt throws
        // NumberFormatException on non-numeric text.
        Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-624079470, 1470332037, new byte[]{})) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1188185762, -1909105089, new byte[]{39}, 2032455937)) > 1 ? 1 : 0] = String.class;
        // The same StringCipher name is resolved again for each append, and the Class array
        // selects the overload: String here, boolean for the flag, String again for the separator.
        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-624079470, 1470332037, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1188185762, -1909105089, new byte[]{39}, 2032455937)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
        Class<?> withPrefixClass = withPrefix.getClass();
        String appendFlagName = StringCipher.decryptBytes11(218612059, -915226665, 614031, new byte[]{}, 796060663);
        Class<?>[] flagTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-624079470, 1470332037, new byte[]{})) > 0 ? 1 : 0];
        flagTypes[Integer.parseInt(StringCipher.decryptBytes6(-1188185762, -1909105089, new byte[]{39}, 2032455937)) > 1 ? 1 : 0] = boolean.class;
        Method appendFlag = withPrefixClass.getMethod(appendFlagName, flagTypes);
        Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-624079470, 1470332037, new byte[]{})) > 0 ? 1 : 0];
        // isSuccess is autoboxed to Boolean, and invoke unboxes it to match the boolean parameter
        // type.
        flagArgs[Integer.parseInt(StringCipher.decryptBytes6(-1188185762, -1909105089, new byte[]{39}, 2032455937)) > 1 ? 1 : 0] = isSuccess;
        StringBuilder withFlag = (StringBuilder) appendFlag.invoke(withPrefix, flagArgs);
        String separator = StringCipher.decryptBytes3(-1252578899, 2113842505, new byte[]{});
        Class<?> withFlagClass = withFlag.getClass();
        String appendSeparatorName = StringCipher.decryptBytes11(218612059, -915226665, 614031, new byte[]{}, 796060663);
        Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-624079470, 1470332037, new byte[]{})) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(StringCipher.decryptBytes6(-1188185762, -1909105089, new byte[]{39}, 2032455937)) > 1 ? 1 : 0] = String.class;
        // Here invoke receives the separator directly as a varargs argument instead of a prebuilt
        // Object array, which gives the same call.
        StringBuilder withSeparator = (StringBuilder) withFlagClass.getMethod(appendSeparatorName, separatorTypes).invoke(withFlag, separator);
        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes11(218612059, -915226665, 614031, new byte[]{}, 796060663),
                String.class).invoke(withSeparator, msg);
        // The last lookup takes no parameter types, and its return value is cast to String; any
        // other return type would throw ClassCastException before logging.
        ReflectiveLogger.logPair(tag,
                (String) withMessage.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1934448376, -1676407438, 1842172614))
                .invoke(withMessage));

        // A failed result is only logged; the delayed task is created for success alone.
        if (isSuccess) {
            // A Handler built without a Looper binds to the calling thread's Looper, so onResult
            // must run on a thread that has one or this constructor throws.
            Handler handler = new Handler();
            LoadMethodChoiceActivity$2$1 task = new LoadMethodChoiceActivity$2$1(this);
            ((Boolean) handler.getClass()
                    .getMethod(StringCipher.decryptBytes7(1630496203, -1412497844, 494706342,
                    new byte[]{}), Runnable.class, long.class)
                    .invoke(handler, task, 500L)).booleanValue();
        }
    }
}
