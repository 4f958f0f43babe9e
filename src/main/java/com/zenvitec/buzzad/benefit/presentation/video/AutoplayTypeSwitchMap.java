/*
 * Builds a table once, when the class loads, that maps each AutoplayType ordinal to a switch case
 * number. DISABLED maps to 1, ENABLED to 2 and ON_WIFI to 3; any other ordinal keeps the array
 * default of 0.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.core.models.AutoplayType;

class AutoplayTypeSwitchMap {
    // Case number by AutoplayType ordinal; constants missing at runtime are skipped.
    static final int[] CASE_BY_ORDINAL = new int[AutoplayType.values().length];

    static {
        try {
            CASE_BY_ORDINAL[AutoplayType.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASE_BY_ORDINAL[AutoplayType.ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASE_BY_ORDINAL[AutoplayType.ON_WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
