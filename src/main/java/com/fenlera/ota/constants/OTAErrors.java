package com.fenlera.ota.constants;

/**
 * Most of these values are the result codes that TmoneyServiceMsg.getMsg switches on, so changing
 * one changes the message shown. RESULT_ERROR_UNKNOWN (0x0A) maps there to the USIM-not-recognized
 * text, not the generic one.
 */
public interface OTAErrors {
    //  Error Codes-----------------------------------------------------------------------------------------------//

    // 정상 종료
    public static final int RESULT_SUCCESS                             = 0x00;

    // Tmoney 에러
    public static final int RESULT_ERROR_UNKNOWN                       = 0x0A;    			// 알 수 없는 오류
    public static final int RESULT_ERROR_USIM_BALANCE_OVER             = 0x14;    			// 잔액이 한도를 초과합니다.
    public static final int RESULT_ERROR_USIM_SELECT                   = 0x15;    			//Select
    public static final int RESULT_ERROR_USIM_BALANCE                  = 0x16;
    public static final int RESULT_ERROR_USIM_INIT_LOAD                = 0x17;
    public static final int RESULT_ERROR_USIM_LOAD                     = 0x18;
    public static final int RESULT_ERROR_USIM_INIT_PURCHASE            = 0x19;
    public static final int RESULT_ERROR_USIM_PURCHASE                 = 0x1A;
    public static final int RESULT_ERROR_USIM_INIT_UNLOAD              = 0x1C;
    public static final int RESULT_ERROR_USIM_UNLOAD                   = 0x1D;
    /**
     * Listed out of numeric order: 0x1B sits after 0x1D.
     */
    public static final int RESULT_ERROR_USIM_INIT_PARAM               = 0x1B;
    public static final int RESULT_ERROR_USIM_SW                       = 0x1E;
    public static final int RESULT_ERROR_USIM_CREAT                    = 0x1F;
    public static final int RESULT_ERROR_USIM_CHANNEL                  = 0x20;

    // Network 에러
    public static final int RESULT_ERROR_GIFT_MISSED_LIST              = 0x3E9 ;                // 미수령 출석내역 있음
    /**
     * In decimal, 0x3E8 is 1000, 0x3E9 is 1001 and 0x01F4 is 500.
     */
    public static final int RESULT_ERROR_GIFT_MONTH_LIMIT              = 0x3E8 ;                // 출석한도 초과
    /**
     * 0x36 has no case in getMsg, so it gets the generic unknown-error message.
     */
    public static final int RESULT_ERROR_CLIENT_PROTOCOL_EXCEPTION     = 0x36 ;                // HTTP Connection 수행 중, Protocol 오류가 발생 하였을 경우
    public static final int RESULT_ERROR_UNSUPPORTED_ENCODING_EXCEPTION    = 0x35 ;            // URLEncoder UTF-8 지원여부 Error
    public static final int RESULT_ERROR_SERVER_IOEXCEPTION                = 0x34 ;

    // Service 에러
    public static final int RESULT_ERROR_SERVER                         = 0x01F4 ;                  // Service 도중 Tmoney 에서 정의 되지 않은 예외 처리
}
