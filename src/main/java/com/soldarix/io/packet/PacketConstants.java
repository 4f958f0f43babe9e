/*
 * Gathers the constants shared by the packet builders: numeric codes under short names, and *_LEN
 * byte widths of fixed-width body fields. The PacketData subclasses add these widths up to place
 * each field and to check the body total. Interface fields are implicitly public static final, so
 * code that implements or imports this interface reads them as constants.
 */
package com.soldarix.io.packet;

public interface PacketConstants {

    int A0 = 7000;
    int A2 = 7002;
    int A3 = 7003;
    int A9 = 7009;
    int AB = 7010;
    int AC = 7012;
    int ACCOUNT_LEN = 50;
    int ACCOUNT_NO_LEN = 20;
    int ACK_FLAG_LEN = 1;
    int ACK_LEN = 1;
    int ACK_PID = 4;
    int ACK_RESULT = 1;
    int AD = 7014;
    int AMT_EX_LEN = 10;
    int AMT_LEN = 6;
    int APP_BUILD_DATE_LEN = 6;
    int APP_LINK_STORE_LEN = 1;
    int APP_VER_LEN = 3;
    int AUTO_CHARGE_GUBUN_LEN = 1;
    int AUTO_CHARGE_JOIN_GUBUN_LEN = 1;
    int B0 = 8000;
    int B1 = 101;
    int BALANCE_CHIP_RESULT_LEN = 6;
    int BAL_CHIP_LEN = 6;
    int BANK_CD_LEN = 3;
    int BANK_NAME_LEN = 50;
    int BASE_AMT_LEN = 6;
    int BL_LEN = 6;
    int C0 = 200;
    int CARD_BIN = 6;
    int CARD_CMPL_CD_LEN = 2;
    int CARD_ID_LEN = 16;
    int CARD_PWD_LEN = 16;
    int CHG_AMT_LEN = 6;
    int CHIP_INFO_1080_LEN = 1080;
    int CHIP_INFO_560_LEN = 560;
    int CHIP_RESULT_LEN = 6;
    int CODE_LEN = 2;
    int COUNT_LEN = 10;
    int CP_ID_LEN = 8;
    int CP_NM_LEN = 50;
    int DEDUCTION_GUBUN_LEN = 1;
    /**
     * 300 bytes, used by A3 for the REGIST_ID value.
     */
    int DEVICE_KEY_LEN = 300;
    int E0 = 500;
    int E1 = 501;
    int E5 = 505;
    int EC_AGREE_LEN = 1;
    int EDT_LEN = 8;
    int F2 = 7016;
    int FB = 7015;
    int FEE_EX_LEN = 10;
    int FEE_INFO_LEN = 5;
    int FEE_LEN = 6;
    int G3 = 4010;
    int GC = 7017;
    int GIFT_AMOUNT_LEN = 6;
    int GIFT_LIST_LEN = 4;
    int GIFT_RECV_LEN = 2;
    int GIFT_SEND_LEN = 2;
    int GL = 7001;
    int GP = 4011;
    /**
     * One-byte width used for the GUBUN field by A3, A8 and A9; the A2 builder uses its own 2-byte
     * width instead.
     */
    int GUBUN_LEN = 1;
    int ID_LEN = 20;
    int ILOD_CHIP_LEN = 32;
    int ILOD_CHIP_RESULT_LEN = 10;
    int INAPP_PAY_METHOD_VAL_LEN = 50;
    int IPURCHASE_CHIP_LEN = 25;
    int IPURCHASE_CHIP_RESULT_LEN = 25;
    int J1 = 6001;
    int J5 = 6015;
    int JOIN_CARD_LEN = 2;
    int JOIN_GRADE_LEN = 2;
    int JUMIN_LEN = 13;
    /**
     * Two-digit width for the zero-padded list count in A2; A9 writes its list count with PAGE_LEN
     * instead.
     */
    int LIST_LEN = 2;
    int LOAD_APDU_LEN = 22;
    int LOAD_CHIP_LEN = 22;
    int LOAD_ENCKEY_LEN = 200;
    int LOAD_PURSE_LEN = 28;
    int LOAD_TYPE_LEN = 1;
    int M1 = 3102;
    int M2 = 3103;
    int MEMBER_GUBUN_LEN = 1;
    int MEMBER_NO_LEN = 20;
    int MEMBER_PHONE_LEN = 11;
    int MEMBER_PWD_LEN = 12;
    int MI = 3101;
    int MOBILE_NO_LEN = 11;
    /**
     * Width that the A2, A3, A8 and A9 builders give the device model field.
     */
    int MODEL_ID_EX_LEN = 30;
    int MODEL_ID_LEN = 10;
    int MSG_LEN = 100;
    int MTEL_CO_EX_LEN = 8;
    int MTEL_CO_LEN = 1;
    int N8 = 9001;
    int N9 = 9002;
    int NAME_LEN = 20;
    String NPADDING = "0";
    int OBJ_MDN_LEN = 11;
    int OID_LEN = 20;
    int ORDER_ID_LEN = 50;
    int OS_VER_LEN = 10;
    /**
     * Space byte that the builders pass to MEMSET over the whole body, so the filler bytes and any
     * unwritten bytes carry this value.
     */
    byte PADDING = ' ';
    /**
     * Four-digit width: A2 uses it for PAGE and A9 uses it for LIST.
     */
    int PAGE_LEN = 4;
    int PAGE_TCOIN_LEN = 3;
    int PAY_METHOD_CRYPT_LEN = 300;
    int PAY_METHOD_LEN = 2;
    int PAY_METHOD_NEW_LEN = 750;
    int PAY_METHOD_VAL_LEN = 35;
    int PAY_WAY_LEN = 2;
    int PLATFORM_LEN = 2;
    int PP_ID_LEN = 30;
    int PP_NM_LEN = 50;
    int PROD_CD_LEN = 30;
    int PROD_NM_LEN = 100;
    int PURCHASE_CHIP_LEN = 10;
    int PURCHASE_CHIP_RESULT_LEN = 10;
    int PURCHASE_CHIP_RESULT_NEW_LEN = 6;
    int PURCHASE_PURSE_LEN = 28;
    int PUSH_LEVEL_LEN = 10;
    int PUZZLE_LEN = 1;
    int PWD_LEN = 20;
    int R0 = 6013;
    String REPLCD_NEED_TMILEAGE_PW = "07";
    String REPLCD_SUCCESS = "00";
    int REQ_DH_LEN = 14;
    int REQ_GUBUN_LEN = 1;
    /**
     * Three-digit width that A9 uses for its PAGE field.
     */
    int REQ_PAGE_LEN = 3;
    int RESULT_GUBUN_LEN = 1;
    int S0 = 10001;
    int S3 = 6012;
    int SDT_LEN = 8;
    int SEARCH_REQUEST_GUBUN_LEN = 1;
    int SEL_CHIP_LEN = 53;
    int SEQ_LEN = 7;
    int SID_LEN = 1;
    int SIMPLE_PWD_LEN = 50;
    int STAGDT_LEN = 14;
    int STATE_CODE_LEN = 2;
    int T1 = 1501;
    int T2 = 1502;
    int T5 = 1505;
    int T6 = 1506;
    int TAGDT_LEN = 14;
    int TAG_GUBUN_LEN = 1;
    int TAG_NO_LEN = 5;
    int TCNT_LEN = 2;
    int TCOIN_CD_LEN = 20;
    /**
     * Eleven bytes for the line-number field. The builders also use it minus 3, that is 8 bytes,
     * for MTEL_CO, which exactly fits the 7-character "MK10030" prefix plus the one-character
     * telecom from PacketConstantsUtil.getMtelCo.
     */
    int TERMINAL_NUM_LEN = 11;
    int TMONEY_PLATFORM_LEN = 2;
    int TR_NO_LEN = 20;
    int TSIGN1_LEN = 100;
    int TSIGN2_LEN = 100;
    int TSIGN3_LEN = 100;
    int TYPE_LEN = 2;
    int U0 = 6000;
    int U2 = 6002;
    int U3 = 6003;
    int U4 = 6004;
    int U5 = 6005;
    int U6 = 6006;
    int U7 = 6008;
    int U8 = 6009;
    int U9 = 6010;
    int USER_CODE_LEN = 2;
    int USER_NM_LEN = 30;
    int USER_NO_LEN = 12;
    /**
     * Forty bytes, used by every builder here for the SIM serial field.
     */
    int UUID_LEN = 40;
    int VERCHK_LEN = 1;
    int WEB_MEM_ID = 100;
    int WEB_MEM_PW = 64;
    int WEB_MEM_REQ_GUBUN = 1;
    int X1 = 4001;
    int X2 = 4002;
    int X4 = 4004;
    int X5 = 4005;
    int X8 = 4008;
    int X9 = 4009;
    int Y7 = 5007;
}
