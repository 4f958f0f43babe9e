package com.fenlera.gspop.constants;

/**
 * GSPOP 상수
 */
public interface GspopConstants {

    // 카드상품고유번호 길이
    public static final int CARD_PRD_INHR_NO_LEN  = 	16;

    // 대중교통카드번호 길이
    public static final int TMCR_NO_LEN = 			CARD_PRD_INHR_NO_LEN;

    // 카드상품ID
    public static final int CARD_PRD_ID_LEN  = 		4;

    // 데이터레코드일련번호
    public static final int DTA_REC_SNO_LEN = 		4;

    // 제휴상품 ID
    public static final int AFLT_PRD_ID_LEN = 		12;

    //gspop을 읽기 위한 SAM APDU
    public static final byte[] READ_GSPOP_DATA = {};
	
	
}
