/*
 * Tests an ArrayList for content. isNotEmpty reads the element count through a method whose name
 * comes from StringCipher, invoked by reflection. isEmpty picks between two fixed comparisons
 * according to what isNotEmpty returns. Every boolean here comes from parsing a StringCipher
 * result and comparing it with a threshold, so the values come from those strings, not from
 * literals.
 */
package com.igaworks.ssp.common.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;

public class ListUtils {

    public static boolean isNotEmpty(ArrayList list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (list == null) {
            // A null list skips reflection and returns the same parsed comparison that the final
            // fallback return uses.
            return Integer.parseInt(StringCipher.decryptBytes6(546236201, -1197166268, new byte[]{-32}, -1138041464)) > 1 ? true : false;
        } else {
            {
                // The method is resolved on the list's runtime class, and it must return an
                // Integer for the cast below to succeed.
                Method method = list.getClass().getMethod(StringCipher.decryptBytes3(-1975959984, -15691847, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(546236201, -1197166268, new byte[]{-32}, -1138041464)) > 1 ? 1 : 0]);

                // Only a count strictly above zero takes this branch. A count of zero falls
                // through to the fallback return.
                if ((Integer) method.invoke(list, new Object[Integer.parseInt(StringCipher.decryptBytes6(546236201, -1197166268, new byte[]{-32}, -1138041464)) > 1 ? 1 : 0]) > 0) {
                    return Integer.parseInt(StringCipher.decryptBytes10(-575645421, -463243034, new byte[]{99}, -764612084, 1565579533)) > 0 ? true : false;
                }
            }

        }
        return Integer.parseInt(StringCipher.decryptBytes6(546236201, -1197166268, new byte[]{-32}, -1138041464)) > 1 ? true : false;
    }

    public static boolean isEmpty(ArrayList list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both outcomes repeat comparisons used in isNotEmpty: the one from its null case, and the
        // one from its count-above-zero case.
        return isNotEmpty(list) ? Integer.parseInt(StringCipher.decryptBytes6(546236201, -1197166268, new byte[]{-32}, -1138041464)) > 1 ? true : false : Integer.parseInt(StringCipher.decryptBytes10(-575645421, -463243034, new byte[]{99}, -764612084, 1565579533)) > 0 ? true : false;
    }
}
