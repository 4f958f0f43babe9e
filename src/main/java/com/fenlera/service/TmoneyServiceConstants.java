/*
 * Holds shared codes as public static constants: two-character payment method and payment way
 * codes, postpaid status codes, balance limits and negative sentinels, an auto-load-off code list
 * and a fixed command byte array. The class holds no state or behaviour beyond these values.
 */
package com.fenlera.service;

public class TmoneyServiceConstants {
    public static final String POSTPAID_CREDIT_CARD_ERROR = "61";
    public static final String POSTPAID_LIMIT_RESTORATION = "70";
    public static final String POSTPAID_LINK_URL = "";
    public static final String V_PAY_METHOD_HANDPHONE_SKT = "37";
    public static final String V_PAY_METHOD_HANDPHONE_KT = "45";
    public static final String V_PAY_METHOD_HANDPHONE_LGU = "39";
    /**
     * Payment method codes are two-character strings, so the leading zero in values like "02" is
     * part of the code and they must be compared as text.
     */
    public static final String V_PAY_METHOD_CREDITCARD = "02";
    public static final String V_PAY_METHOD_CREDITCARD_AUTO = "05";
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_SKT = "19";
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_LGU = "47";
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_KT = "46";
    public static final String V_PAY_METHOD_CREDITCARD_AUTO_KT = "40";
    public static final String V_PAY_METHOD_ACCOUNTS_TRANSFER_KCP = "34";
    public static final String V_PAY_METHOD_CULTURE_LAND = "28";
    public static final String V_PAY_METHOD_HAPPY_MONEY = "30";
    public static final String V_PAY_METHOD_EVENT_TCOIN = "18";
    public static final String V_PAY_METHOD_GIFT_RECIEVE = "09";
    public static final String V_PAY_METHOD_GIFT_CANCEL_RELOAD = "11";
    public static final String V_PAY_METHOD_PURCHASE_CANCEL_LOAD = "15";
    public static final String V_PAY_METHOD_LOAD_CANCEL_RELOAD = "08";
    public static final String V_PAY_METHOD_POINT = "79";
    public static final String V_PAY_METHOD_TCOIN = "12";
    public static final String V_PAY_METHOD_RESTORE = "42";
    public static final String V_PAY_METHOD_TM = "41";
    public static final String V_PAY_METHOD_TMILEAGE = "04";
    public static final String V_PAY_METHOD_CREDITCARD_KT = "48";
    public static final String V_PAY_METHOD_HANDPHONE_POINT_FEE = "83";
    public static final String V_PAY_METHOD_REFUND_LGU = "36";
    public static final String V_PAY_METHOD_MEMBERSHIP_LGU = "35";
    public static final String V_PAY_METHOD_ZOOMONEY = "43";
    public static final String PURCHASE_TAG = "01";
    public static final String JOIN_GRADE_EP = "";
    public static final int TMONEY_MAX_BALANCE = 500000;
    /**
     * Balance sentinels are all negative, so they stay apart from any amount of 0 or more.
     */
    public static final int BALANCE_ERROR = -1;
    public static final int BALANCE_OVER = -2;
    /**
     * The SW sentinels sit at -97 to -99, well apart from BALANCE_ERROR and BALANCE_OVER.
     */
    public static final int BALANCE_SW_NONE = -97;
    public static final int BALANCE_SW_6A82 = -98;
    public static final int BALANCE_SW_ERR = -99;
    public static final int RECORD_CNT_NONE = 0;
    /**
     * Ten consecutive codes from "70" to "79"; a match needs the exact string, so "7" or "80" is
     * not in the list.
     */
    public static final String[] V_PREPAID_AUTO_LOAD_OFF_CODE = new String[]{"70", "71", "72", "73", "74", "75", "76", "77", "78", "79"};
    /**
     * Payment way codes run from "01" to "08" and reuse text also found among payment method codes
     * (both groups have "02"), so a code only has meaning together with the group it is checked
     * against.
     */
    public static final String V_WAY_HANDPHONE = "01";
    public static final String V_WAY_CREDITCARD = "02";
    public static final String V_WAY_MOBILE_CREDITCARD = "03";
    public static final String V_WAY_ACCOUNTS_TRANSFER = "04";
    public static final String V_WAY_TCOIN = "05";
    public static final String V_WAY_TMONEY = "06";
    public static final String V_WAY_COUPON = "07";
    public static final String V_WAY_ZOOMONEY = "08";
    public static final byte[] GET_DATA = new byte[]{0, -54, (byte) 2, 0, (byte) 22};

    public TmoneyServiceConstants() {
    }
}
