/*
 * Fixed service identifiers, two-digit card lifecycle status codes and numeric console type codes
 * for OTA card issuance.
 */
package com.fenlera.ota.constants;

public interface OTAConstants {
    public static final String SP_ID                                     = "doz01";

    public static final String TLCN_SERV_ID                              = "OTA";

    // TmoneyNice Status Code --------------------------------------------------------------------------------------//
    public static final String CYCL_EMAJOR_CARD_MANUFACTURE_STATUS       = "00";
    /**
     * These status codes are two-character strings, matching
     * OTAPacketConstants.CARD_STA_CD_SHORT_LEN of 2.
     */
    public static final String CYCL_EMAJOR_CARD_NITIALIZE_STATUS         = "01";
    public static final String CYCL_EMAJOR_CARD_PERSONALIZATION_STATUS   = "03";
    public static final String CYCL_EMAJOR_CARD_ACTIVE_STATUS            = "07";

    // TmoneyNice 콘솔유형코드 ------------------------------------------------------------------------------------//
    public static final int ISR_INF_INQR_C                               = 1;     // 발급사정보조회
    public static final int RQST_CRD_PRD_IN                              = 2;     // 카드식별자입력요청
    public static final int ISSU_REQ_C                                   = 3;     // 발급요청
    public static final int ISSU_ACT_C                                   = 4;     // 발급활성화
    public static final int SESS_DTA_PRCG_C                              = 5;     // 세션데이터처리
    public static final int APP_VER_CFM_C                                = 6;     // APP버전확인
    /**
     * The console type codes are not contiguous: 7 and 8 are unused, and 13 sits between 6 and 9
     * in this list, so treat them as distinct values rather than a range.
     */
    public static final int CERT_REQ_PR                                  = 13;    // 단말 인증
    public static final int TLCM_INF_MNG_C                               = 9;     // 전자금융정보관리

    // Card No---------------------------------------------------------------------------------------------------//

    public static final String NONE_CARD_NO                              = "0000000000000000";
}
