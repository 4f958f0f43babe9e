/*
 * Holds shared configuration values as interface fields, which are implicitly public, static and
 * final. Fields set from literals are compile-time constants copied into the classes that use
 * them, so changing one needs those classes recompiled; the array fields at the end are instead
 * built when the interface is first initialized.
 */
package com.fenlera.constants;

import com.kakao.kakaolink.internal.AppActionInfo;
import com.fenlera.dto.LimitRestorationCount;

public interface ConfigConstants {
    String str01 = "17";
    String str02 = "27";
    String str03 = "4";
    int int01 = 4;

    String str04 = "";
    String str05 = "";
    String str06 = "95";
    int int02 = 2;
    /**
     * Numeric codes stay strings so leading zeros as in "05" survive; compare them with equals,
     * since parsing would make "05" equal "5".
     */
    String str07 = "05";

    String str08 = "";
    String str09 = "";

    String str10 = "2";

    String str11 = "";
    String str12 = "";

    /**
     * A char set from the int 0 holds code point zero, not the digit '0'; chr02 and chr03 likewise
     * hold code points 1 and 7.
     */
    char chr01 = 0;

    String str13 = "04";

    String str14 = "15";

    String str15 = "";
    int int03 = 2;
    String str16 = "";

    String str17 = "";
    String str18 = "";

    long longValue = 5000000L;

    String str19 = "";

    String str20 = "";
    String str21 = "XX";
    String str22 = "";
    int int04 = 3;
    String str23 = "";
    String str24 = "";
    int int05 = 0;
    String str25 = "";
    String str26 = "03";
    String str27 = "";
    String str28 = "";
    int int06 = 3;
    String str29 = "";
    String str30 = "";
    String str31 = "tcash";

    String str32 = "8";
    String str33 = "";
    String str34 = "";
    String str35 = "";
    String str36 = "";
    char chr02 = 1;
    int int07 = 4;
    String str37 = "";
    String str38 = "";
    String str39 = "01";
    String str40 = "";
    String str41 = "";
    String str42 = "";
    String str43 = "3";
    String str44 = "16";
    String str45 = "";
    String str46 = "";
    String str47 = "0";
    int int08 = 0;
    String str48 = "";
    String str49 = "";
    String str50 = "";
    String str51 = "";
    String str52 = "7";
    String str53 = "02";
    String str54 = "";
    String str55 = "";

    String str56 = "06";
    String str57 = "";
    String str58 = "01";

    String str59 = "03";
    String str60 = "24";

    String str61 = "";
    String str62 = "";

    String str63 = "externaltm";
    String str64 = "";
    String str65 = "3";

    String str66 = "";

    String str67 = "";

    String str68 = "";

    String str69 = "";
    String str70 = "";
    int int09 = 1;

    String str71 = "";
    String str72 = "";
    String str73 = "";

    String str74 = "1";
    String str75 = "";

    String str76 = "";
    String str77 = "";

    String str78 = "";

    String str79 = "";

    String str80 = "tmoney";
    String str81 = "02";
    String str82 = "";
    String str83 = "";
    String str84 = "";
    String str85 = "";
    String str86 = "";

    String str87 = "XX";
    int int10 = 1;
    String str88 = "1";
    char chr03 = 7;
    String str89 = "";

    String str90 = "01";
    String str91 = "";

    String str92 = "";
    String str93 = "";

    String str94 = "4";
    int int11 = 1;
    String str95 = "XX";
    String str96 = "2";
    int int12 = 2;
    int int13 = 3;

    String str97 = "";

    /**
     * Two elements come from method calls, so this array is filled at run time when the interface
     * initializes, and an exception from either call surfaces then as an initialization error.
     */
    String[] arrayValues = {"", LimitRestorationCount.decode(""), "", AppActionInfo.decryptString(""), ""};
    // the update store's codes, by Config.getUpdateInstallStore(), as the packet builders name them
    String[] UPDATE_INSTALL_STORE_CODES = arrayValues;
    /**
     * This field, UPDATE_INSTALL_STORE_CODES and arrayValues all refer to one mutable array, so
     * storing an element through any of them changes what the others read.
     */
    String[] updateInstallStoreNames = arrayValues;
}
