/*
 * Returns the Activity behind a Context. Null yields null and an Activity is returned as is. For a
 * ContextWrapper, a method whose name comes from StringCipher is looked up and invoked, and its
 * result is cast to Activity. Any other Context yields null.
 */
package com.igaworks.ssp.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ContextActivityResolver {

    public static Activity findActivity(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            {
                // The parameter-type array and the argument array are each sized 1 or 0 by parsing
                // a StringCipher result. A non-Activity result makes the cast throw
                // ClassCastException.
                Method method = wrapper.getClass().getMethod(StringCipher.decryptBytes12(-744433311, 702004996, 1678215036, -130727133, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(-2068731473, new byte[]{59}, 1201567182)) > 1 ? 1 : 0]);
                return (Activity) method.invoke(wrapper, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2068731473, new byte[]{59}, 1201567182)) > 1 ? 1 : 0]);
            }

        }
        return null;
    }
}
