/*
 * Reports whether the BuzzScreen class can be loaded. Referencing BuzzScreen.class throws
 * NoClassDefFoundError when the class is absent, and the fallback returns whether const_.S2(3282)
 * parses above 1.
 */
package com.zenvitec.buzzscreen.migration;

import android.support.annotation.RestrictTo;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.cyvinix.const_;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BuzzScreenHelper {
    public static boolean hasBuzzScreenIntegrated() {
        try {
            Class clazz = BuzzScreen.class;

            return true;
        } catch (NoClassDefFoundError e) {
            String value = const_.S2(3282);
            Integer.parseInt(value);
            return Integer.parseInt(value) > 1;
        }
    }
}
