/*
 * Field widths, pad values, delimiters and packet type numbers for fixed-width messages. Each _LEN
 * is a count of positions that a field takes. Matching widths, such as the card numbers at 16 and
 * the APDU fields at 260, must stay equal wherever code lays out or reads the same field.
 */
package com.fenlera.ota.constants;

public interface OTAPacketConstants {
    public static final String NPADDING                              = "0";
    /**
     * PADDING is byte 32, the ASCII space; NPADDING is the character zero held as a String, so the
     * two types differ.
     */
    public static final byte PADDING                                 = 32;
    public static final int DUTY_DVS_CD_LEN                          = 2;
    public static final int STND_TLGR_DATA_KIND_CD_LEN               = 2;                 // 표준전문데이터종류코드
    public static final int USE_OS_VER_LEN                           = 10;
    public static final int USER_ID_LEN                              = 16;
    public static final int TL_PRRS_CD_LEN                           = 4;
    public static final int TRD_SYNC_DVS_CD_LEN                      = 1;
    public static final int SYS_PRCG_RST_DVS_CD_LEN                  = 1;

    public static final int TRANSACTION_ID_LEN                       = 100;

    public static final int AGE_DVS_CD_LEN                           = 2;
    // APP ID Len Len
    public static final int MOAPP_ID_LEN                             = 200;

    public static final int CAPP_SVC_ID_LEN                          = 20;
    public static final int MCI_NODE_NO_LEN                          = 4;
    public static final int MCI_SESS_ID_NO_LEN                       = 20;

    /**
     * OTAConstants.SP_ID has 5 characters, 2 short of this width; TLCN_SERV_ID "OTA" fills its 3
     * positions exactly.
     */
    public static final int SP_ID_LEN                                = 7;
    public static final int TLCN_SERV_ID_LEN                         = 3;

    // TLGR DATA LEN
    public static final int STND_TLGR_LEN_LEN                        = 8;
    public static final int STND_TLGR_DATA_LEN_LEN                   = 8;
    public static final int STND_TLGR_PRGS_NO_LEN                    = 2;
    public static final int REQ_RSPN_DVS_CD_LEN                      = 1;

    public static final int PBCM_CD_LEN                              = 6;
    public static final int STND_TLGR_SNO_LEN                        = 14;
    public static final int TLGR_CRTN_SYS_NM_LEN                     = 12;
    public static final int TLGR_VER_DVS_CD_LEN                      = 3;
    public static final int TLGR_WRTN_DT_LEN                         = 8;
    public static final int TLGR_REQ_DTM_LEN                         = 17;
    public static final int TLGR_RSPN_DTM_LEN                        = 17;
    public static final int MSG_LEN_LEN                              = 8;
    public static final int MSG_DVS_CD_LEN                           = 1;
    public static final int BGNG_TRM_SYS_CD_LEN                      = 3;
    public static final int TRM_SYS_CD_LEN                           = 3;
    public static final int TRM_NODE_NO_LEN                          = 4;
    public static final int SYS_RSRV_STRN_CTT_LEN                    = 80;
    public static final int MSG_PRCG_KIND_CD_LEN                     = 2;

    public static final int ISSU_REQ_SNO_LEN                         = 16;                // 발급요청일련번호
    /**
     * 16 matches CARD_NO_LEN and the 16 zeros of OTAConstants.NONE_CARD_NO.
     */
    public static final int UNIC_CARD_NO_LEN                         = 16;                // CardNo
    public static final int CARD_PRD_ID_LEN                          = 20;                // 카드식별자
    public static final int INTF_ID_LEN                              = 16;                // 인터페이스아이디
    public static final int ENCR_DTA_LEN                             = 512;

    // TmoneyNice CommandType
    public static final String PACKET_END                            = "@@";
    /**
     * "|" and "^" are regular-expression metacharacters, so String.split needs them quoted, for
     * example with Pattern.quote; ";" can be passed as is.
     */
    public static final String SPLIT                                 = "|";
    public static final String SPLIT_SW                              = ";";
    public static final String SPLIT_CMD                             = "^";
    public static final String SUCCESS_CD                            = "1";

    // Data
    public static final int PACKET_INIT                              = 9;
    public static final int PACKET_LIST                              = 10;
    public static final int PACKET_TEL_SEARCH                        = 11; // 폰번호인증
    /**
     * The values run from 1 to 8. PACKET_09 is 7 and PACKET_13 is 8, so the number in a name does
     * not give its value.
     */
    public static final int PACKET_01                                = 1;
    public static final int PACKET_02                                = 2;
    public static final int PACKET_03                                = 3;
    public static final int PACKET_04                                = 4;
    public static final int PACKET_05                                = 5;
    public static final int PACKET_06                                = 6;
    public static final int PACKET_09                                = 7;
    public static final int PACKET_13                                = 8;
    /**
     * PACKET_ISSUE has the same value as PACKET_13, so the two cannot both be case labels in one
     * switch, and a received 8 cannot tell them apart.
     */
    public static final int PACKET_ISSUE                             = 8;

    public static final int HEADER_LEN                               = 414;
    /**
     * Same value as TRM_APDU_VAL_LEN, 260.
     */
    public static final int APDU_LENGTH                              = 260;
    public static final int PRCG_RST_CD_LEN                          = 9;
    public static final int MSG_PRCG_RST_CD_LEN                      = 10;
    public static final int MSG_PRCG_RST_CTT_LEN                     = 100;
    public static final int OUT_ORG_DVS_CD_LEN                       = 8;                 //GATE WAY 코드 값
    public static final int OUT_DUTY_DVS_CD_LEN                      = 8;                 //업무구별
    public static final int OUT_TRD_DVS_KEY_INF_LEN                  = 20;                 //GATE WAY 거래구별 키값
    public static final int CARD_NO_LEN                              = 16;
    public static final int CARD_PRD_NM_LEN                          = 50;
    public static final int CARD_STA_CD_LEN                          = 4;
    /**
     * Fits the two-character status codes in OTAConstants; CARD_STA_CD_LEN is the four-position
     * form.
     */
    public static final int CARD_STA_CD_SHORT_LEN                    = 2;

    public static final int TRM_APDU_VAL_LEN                         = 260;
    public static final int RTRM_YN_LEN                              = 1;          //재요청여부
    public static final int RST_CD_LEN                               = 1;          //재요청환경변수구분

    /**
     * A width of zero means this field takes no positions in the layout.
     */
    public static final int PRTN_STT_LEN                             = 0;          //파티션SET
    public static final int TLCM_CD_LEN                              = 3;

    public static final int GNDR_LEN                                 = 2;
    public static final int HNDH_TEL_NO_LEN                          = 12;
    public static final int APP_CNT_LEN                              = 3;

    // 공통응답
    public static final int RST_MSG_LEN                              = 300;
    /**
     * Same width, 12, as RCV_SVC_CD_LEN.
     */
    public static final int RST_RCV_SVC_CD_LEN                       = 12;       // 공통응답 레퍼런스 값

    public static final int MSG_SNO_LEN                              = 3;
    public static final int ENVR_INF_DVS_CD_LEN                      = 1;        // 환경정보구분코드
    public static final int RCV_SVC_CD_LEN                           = 12;
    public static final int MOAPP_VER_LEN                            = 10;
    public static final int MBPH_TRCN_NM_LEN                         = 30;
}
