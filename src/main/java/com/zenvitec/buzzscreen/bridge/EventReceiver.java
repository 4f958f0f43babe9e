/*
 * Receives broadcasts and, for each intent, builds a log line and then hands the intent on. The
 * line is built through reflective calls on a StringBuilder, using strings from const_.S1 and a
 * String read from the intent, and is written through LogHelper.d. The intent then goes to
 * EventHandler.dispatchIntent. Any throwable, including reflection failures, is rethrown unchecked
 * through sneakyThrow, so the intent is not dispatched when building the message fails.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvinix.const_;

import java.lang.reflect.Method;

public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String lengthValue = const_.S1(2964);
            // The array length here, and the slot chosen at the next assignment, come from parsing
            // const_.S1 results as integers, so those strings must parse as numbers or a
            // NumberFormatException escapes through sneakyThrow.
            Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2965);
            paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S1(2966);
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = const_.S1(2967);
            StringBuilder withFirstPart = (StringBuilder) builderMethod.invoke(builder, args);
            Class intentClass = intent.getClass();
            Class[] intentParamTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
            // Calls a no-argument method, named by const_.S1(2968), on the intent's runtime class
            // and casts the result to String; a non-String result raises ClassCastException.
            String intentValue = (String) intentClass.getMethod(const_.S1(2968), intentParamTypes)
                    .invoke(intent, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]);
            Class withFirstPartClass = withFirstPart.getClass();
            Class[] secondParamTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
            Method secondMethod = withFirstPartClass.getMethod(builderMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(indexValue) <= 1 ? 0 : 1] = intentValue;
            StringBuilder withIntentValue = (StringBuilder) secondMethod.invoke(withFirstPart, secondArgs);
            Class withIntentValueClass = withIntentValue.getClass();
            Class[] noParamTypes = new Class[0];
            // A no-argument StringBuilder method named by const_.S1(2969) produces the String that
            // is passed to LogHelper.d.
            String message = (String) withIntentValueClass.getMethod(const_.S1(2969), noParamTypes)
                    .invoke(withIntentValue);
            LogHelper.d(const_.S1(2970), message);

            // Dispatch happens only after every reflective step above has succeeded.
            EventHandler.dispatchIntent(intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
