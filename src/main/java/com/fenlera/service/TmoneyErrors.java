package com.fenlera.service;

/**
 * Result codes reported for requests. The values are grouped by source rather than numbered in
 * sequence: 0 success, 10 unknown, 19–33 card chip, 52–54 and 500 server, 100–107 KEB card,
 * 1000–1006 service-specific results. Each value must stay unique, since callers can only tell
 * results apart by their number.
 */
public interface TmoneyErrors {

	/**
	 * 결과 값 :성공
	 */
    public static final int RESULT_SUCCESS = 0; // 성공(결과 응답 및 traffic)
    /**
     * 10 sits apart from the chip range that starts at 19, so it is never confused with a chip
     * error code.
     */
    public static final int RESULT_ERROR_UNKNOWN = 10; // 알수 없는 에러
    public static final int RESULT_ERROR_SERVER = 500; // 전문 수신 시 데이터 내용이 정상이 아닌경우

    /**
     * The receive failures use 52–54 while the general server data error is 500. Both groups mean
     * server-side trouble, so a check on one range alone misses the other.
     */
    public static final int RESULT_ERROR_SERVER_IOEXCEPTION = 52; // 전문 수신 IOException
    public static final int RESULT_ERROR_SERVER_TIMEOUTEXCEPTION = 53; // 전문 수신 TimeOutException
    public static final int RESULT_ERROR_SERVER_DATA = 54; // 전문 수신 데이터 오류
    
    /**
     * 33 follows the chip range 19–32 even though it is declared first in this group.
     */
    public static final int RESULT_ERROR_USIM_6A88 = 33; // D/UsimProcessor( 3084): SETAPP_ERROR
    public static final int RESULT_ERROR_USIM_AMOUNT_OVER = 19; // 이체 가능한 최대 금액 초과
    public static final int RESULT_ERROR_USIM_BALANCE_OVER = 20; // 백업 잔액 초과
    public static final int RESULT_ERROR_USIM_SELECT = 21; // df_tmoney select fail(초기 적용 실패)
    public static final int RESULT_ERROR_USIM_BALANCE = 22; // df_barcode full select fail(백업 잔액 없음)
    public static final int RESULT_ERROR_USIM_INIT_LOAD = 23; // df_barcode max load amount 오류
    public static final int RESULT_ERROR_USIM_LOAD = 24; // df_barcode load 오류
    public static final int RESULT_ERROR_USIM_INIT_PURCHASE = 25; // df_barcode max unload 오류
    public static final int RESULT_ERROR_USIM_PURCHASE = 26; // df_barcode purchase 오류
    public static final int RESULT_ERROR_USIM_INIT_PARAM = 27; // df_barcode max backup 오류
    public static final int RESULT_ERROR_USIM_INIT_UNLOAD = 28; // df_barcode unload 오류
    public static final int RESULT_ERROR_USIM_UNLOAD = 29; // df_barcode unload fail(백업 파라미터 오류)
    public static final int RESULT_ERROR_USIM_SW = 30; // df_barcode sw error(백업 카드 명령어 에러)
    public static final int RESULT_ERROR_USIM_CREAT = 31; // df_barcode not init(백업 분실 신고 카드)
    public static final int RESULT_ERROR_USIM_CHANNEL = 32; // system build, exception
    
    /**
     * KEB card errors occupy 100–107, clear of both the chip range and the 500 server code.
     */
    public static final int RESULT_ERROR_USIM_KEB_REC_AID = 100; // KEB카드의 Rec의 Aid를 읽는 과정에서 오류가 발생할 경우
    public static final int RESULT_ERROR_USIM_KEB_READ_CARD = 101; // 카드에서 읽은 데이타를 처리하는 과정에서 오류가 발생할 경우
    public static final int RESULT_ERROR_USIM_KEB_NONE_TYPE = 102; // KEB카드 데이타 타입이 없을 경우
    public static final int RESULT_ERROR_USIM_KEB_CHANNEL = 103; // 카드리더와 연결이 되어 있지 않을 경우
    public static final int RESULT_ERROR_USIM_KEB_SELECT = 104; // 카드 초기화 과정에서 오류가 발생할 경우
    public static final int RESULT_ERROR_USIM_KEB_COMMAND = 105; // 명령 실행 과정에서 오류가 발생할 경우
    public static final int RESULT_ERROR_USIM_KEB_DATA = 106; // 명령 결과를 처리하는 과정에서 오류가 발생할 경우
    public static final int RESULT_ERROR_USIM_KEB_CHECK_DATA = 107; // 카드에서 읽은 데이타의 상태를 확인하는 과정에서 오류가 발생할 경우
    
    /**
     * Codes from 1000 upward are outcomes of specific services rather than transport or chip
     * failures.
     */
    public static final int RESULT_ERROR_GIFT_MONTH_LIMIT = 1000; // (generic)월 선물하기 한도 초과
    public static final int RESULT_ERROR_GIFT_MISSED_LIST = 1001; // (generic Partial Update Needed)미확인 내역 존재
    public static final int RESULT_ERROR_POSTPAID_LIMIT_RESTORATION = 1002; // (generic)후불교통 복구 거리 제한 초과
    public static final int RESULT_ERROR_PREPAID_AUTO_LOAD_OFF = 1003; // void: 다날메세지: 자동 충전 전환 안내 + 웹링크
    public static final int RESULT_ERROR_POSTPAID_SA = 1004; // void: 사전 환불중
    public static final int RESULT_ERROR_POSTPAID_CREDIT_CARD = 1005; // (Partial Update Needed): 신용카드 없음. 알림 요청
    public static final int RESULT_ERROR_PAYCO_USER = 1006; // void: 잠재고객이 아닌 PAYCO 고객가입자입니다 팝업
}
