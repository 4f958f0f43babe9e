/*
 * Groups shared constants that implementing classes can use without qualification. They include
 * small ints named after their values, two-digit code strings, a run of empty strings, a masked
 * placeholder and a page URL.
 */
package com.fenlera.constants;

public interface AfSVCConstants {
    /**
     * All 29 EMPTY_STRING_NN constants are empty, so code comparing them is comparing to "".
     */
    String EMPTY_STRING_01 = "";
    int    SVC_INT_6 = 6;

    int    SVC_INT_15 = 15;
    int    SVC_INT_12 = 12;
    int    SVC_INT_4 = 4;
    String SVC_CODE_11 = "11";
    int    SVC_INT_8 = 8;
    int    SVC_INT_1 = 1;
    String SVC_CODE_33 = "33";
    String SVC_CODE_05 = "05";
    int    SVC_INT_5 = 5;

    String EMPTY_STRING_02 = "";
    String EMPTY_STRING_03 = "";
    String EMPTY_STRING_04 = "";
    String EMPTY_STRING_05 = "";
    String EMPTY_STRING_06 = "";
    String EMPTY_STRING_07 = "";
    String EMPTY_STRING_08 = "";
    String EMPTY_STRING_09 = "";

    int    SVC_INT_11 = 11;
    int    SVC_INT_7 = 7;

    String EMPTY_STRING_10 = "";
    String SVC_CODE_06 = "06";
    String EMPTY_STRING_11 = "";
    String EMPTY_STRING_12 = "";
    String SVC_CODE_01 = "01";

    String EMPTY_STRING_13 = "";
    String EMPTY_STRING_14 = "";
    String EMPTY_STRING_15 = "";
    String EMPTY_STRING_16 = "";
    String EMPTY_STRING_17 = "";
    String SVC_CODE_00 = "00";

    String EMPTY_STRING_18 = "";
    String EMPTY_STRING_19 = "";
    String EMPTY_STRING_20 = "";
    String EMPTY_STRING_21 = "";
    String EMPTY_STRING_22 = "";
    String EMPTY_STRING_23 = "";

    int    SVC_INT_3 = 3;
    int    SVC_INT_14 = 14;
    int    SVC_INT_9 = 9;

    String SVC_CODE_03 = "03";
    String EMPTY_STRING_24 = "";
    String EMPTY_STRING_25 = "";

    String EMPTY_STRING_26 = "";
    String EMPTY_STRING_27 = "";
    String EMPTY_STRING_28 = "";
    String EMPTY_STRING_29 = "";

    /**
     * Two-character placeholder used in place of a hidden value.
     */
    String MASKED_VALUE = "XX";

    /**
     * Plain-HTTP address of a credit-limit check page.
     */
    String CREDIT_LIMIT_CHECK_URL = "http://newm.shinhancard.com/conts/person/optional_service/checkCard_creditLimit/limit.jsp";
    int    SVC_INT_2 = 2;

}
