/*
 * Builds the body of a "UA" packet. After the 120-byte common block it writes jumin, name, jumin_p
 * and name_p fields, two raw chip-response arrays and a birthday. The constructor chooses between
 * a 496-byte plain layout and a 596-byte Samsung layout. The Samsung layout appends sex,
 * foreigner, agree, zipcode and addr fields. The short makeBody splits a packed samsungAppendData
 * string into those five values and passes them to the full makeBody. The full makeBody writes
 * every field at a running offset and checks the final offset against the stored length. Which
 * layout is written depends only on the length set in the constructor.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * 패킷 바디 데이터 만들기
 *
 */
public class PacketDataU3 extends PacketData {
	
	private final String TYPE 					= "UA";					/** 타입 */
	
	private final int GUBUN_LEN					= 1;					/** 결제구분 길이 */
	private final int USER_NO_LEN				= 12;					/** 유저번호 길이 */
	/**
	 * Both jumin slots are 88 bytes and both name slots are 20, so the two person blocks share the
	 * same 108-byte shape.
	 */
	private final int JUMIN_LEN					= 88;					/** 주민번호 길이 */
	private final int NAME_LEN					= 20;					/** 이름 길이 */
	private final int P_JUMIN_LEN				= 88;					/** 주민번호 길이 */
	private final int P_NAME_LEN				= 20;					/** 이름 길이 */
	private final int CHIP_SELECT_LEN			= 53;					/** 칩선택 */
	private final int CHIP_IUP_LEN				= 33;					/** 칩투입 길이 */
	private final int BIRTHDAY_LEN				= 8;					/** 생년월일 길이 */
	
	private final int SEX_LEN					= 1;					/** 성별 */
	private final int FOREIGNER_LEN				= 1;					/** 내외국인 */
	private final int AGREE_LEN					= 1;					/** 개인정보 동의 */
	private final int ZIPCODE_LEN				= 6;					/** 우편번호 */
	private final int ADDR_LEN					= 80;					/** 주소 */
	
	
	private final int FILLER_N_LEN				= 64;					/** 필러 (삼성) */
	/**
	 * 596 is the 443 bytes up to the birthday, plus 1+1+1+6+80 extra bytes, plus FILLER_N_LEN 64.
	 */
	private final int BODY_TOTAL_N_LEN 			= 596;					/** 전체 body 길이 (삼성) */

	private final int FILLER_LEN		 		= 53;					/** 필러 */
	/**
	 * 496 is the 443 bytes up to the birthday plus FILLER_LEN 53. The 443 is the 120 common bytes
	 * plus 1+12+88+20+88+20+53+33+8.
	 */
	private final int BODY_TOTAL_LEN 			= 496;					/** 전체 body 길이 */
	
	
	/**
	 * 생성자 ...
	 */
	public PacketDataU3(Context context, boolean isSamsung) 
	{
		super(context);
		
		setType(TYPE);

		// isSamsung only chooses the body length; the type is "UA" in both cases.
		if(!isSamsung) {
			setBodyTotalLen(BODY_TOTAL_LEN);
		}
		else {
			setBodyTotalLen(BODY_TOTAL_N_LEN);
		}
	}

	/**
	 * Splits samsungAppendData by character position: 0 is sex, 1 is foreigner, 2 is agree, 3 to 8
	 * is zipcode and 9 onward is addr. Each substring sits in its own try, so a short string fills
	 * only the leading values. For "ABC12", sex, foreigner and agree become "A", "B" and "C",
	 * while zipcode and addr stay "". A null or one-character string leaves all five empty.
	 */
	public byte[] makeBody(
			String telecom, String platform, String cardnum, String gubun,
			String user_no, String jumin, String name,
			String jumin_p, String name_p,
    		byte[] revAPDUSelect, byte[] revAPDUiParamUP,
    		String birthday, String samsungAppendData)
	{
		String sex 				= "";
		String foreigner 		= "";
		String agree 			= "";
		String zipcode 			= "";
		String addr 			= "";
		
		if(samsungAppendData != null && samsungAppendData.length() > 1) {
			try {sex = samsungAppendData.substring(0, 1);} catch (Exception e) {}
			try {foreigner = samsungAppendData.substring(1, 2);} catch (Exception e) {}
			try {agree = samsungAppendData.substring(2, 3);} catch (Exception e) {}
			try {zipcode = samsungAppendData.substring(3, 9);} catch (Exception e) {}
			try {addr = samsungAppendData.substring(9);} catch (Exception e) {}
		}
		
		// The parsed values are passed even for the 496-byte layout, where the full overload never
		// reads them.
		return makeBody(telecom, platform, cardnum, gubun,
				user_no, jumin, name,
    			jumin_p, name_p,
    			revAPDUSelect, revAPDUiParamUP,
    			birthday, sex, foreigner, agree, zipcode, addr);
	}
	
	
	/**
	 * 패킷 전문 바디 데이터 만들기 ...
	 */
	public byte[] makeBody(
    		String telecom, String platform, String cardnum, String gubun,
    		String user_no, String jumin, String name,
    		String jumin_p, String name_p,
    		byte[] revAPDUSelect, byte[] revAPDUiParamUP,
    		String birthday,
    		String sex, String foreigner, String agree, String zipcode, String addr) {
	    int len 		= 0;
	    int startLen 	= 0;
		
		byte[] tmpByte;
		
		tmpByte = new byte[getBodyTotalLen()];
		// Byte 32 is the ASCII space. The trailing filler is never written later, so it stays at
		// that value.
		ByteHelper.MEMSET(tmpByte, 0, (byte) 32, getBodyTotalLen());
		
		//공통
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, len = 8);												//MVNO구분코드	8
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, len = 11);											//전화번호			11
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardnum.getBytes(), 0, len = 16);																		//카드번호			16
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, platform.getBytes(), 0, len = 2);																		//Platform
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, len = 3);												//App Version		3
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, len = 10);														//안드로이드 OS		10
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getModel().getBytes(), 0, len = 30);																//기계모델			30
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, len = 40);												//유심고유번호		40
        
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, gubun.getBytes(), 0, len = GUBUN_LEN);																					//결제구분			1
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_no.getBytes(), 0, len = USER_NO_LEN);																				//User no			12
		startLen += len;
		// jumin, name, jumin_p and name_p become "" when null. cardnum, platform, gubun, user_no
		// and birthday have no such guard and must be non-null.
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, (jumin == null ? "" : jumin).getBytes(), 0, len = JUMIN_LEN);																			//주민번호			88
		startLen += len;
		// Names are encoded by byteArrayToEuckrWithSpace with the slot width rather than
		// getBytes(). Their encoding is therefore set by that helper, not by the platform default
		// charset.
		byte[] nameTmp = ByteHelper.byteArrayToEuckrWithSpace((name == null ? "" : name), NAME_LEN);					//이름
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, nameTmp, 0, len = NAME_LEN);					//이름
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, (jumin_p == null ? "" : jumin_p).getBytes(), 0, len = P_JUMIN_LEN);																	//주민번호			88
        startLen += len;
        nameTmp = ByteHelper.byteArrayToEuckrWithSpace((name_p == null ? "" : name_p), P_NAME_LEN);					//이름
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, nameTmp, 0, len = P_NAME_LEN);					//이름
		startLen += len;
        // The two chip fields are copied with BYTENCPY as raw bytes: 53 bytes of revAPDUSelect,
        // then 33 bytes of revAPDUiParamUP at offset 402.
        ByteHelper.BYTENCPY(tmpByte, startLen, revAPDUSelect, 0, len = CHIP_SELECT_LEN);																	//칩선택			53
        startLen += len;
        ByteHelper.BYTENCPY(tmpByte, startLen, revAPDUiParamUP, 0, len = CHIP_IUP_LEN);																		//칩투입 결과		33
        startLen += len;
        // The birthday occupies offsets 435 to 442. The plain layout writes nothing after it.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, birthday.getBytes(), 0, len = BIRTHDAY_LEN);
        
        // 삼성 추가 데이터
        if(getBodyTotalLen() == BODY_TOTAL_N_LEN) {
	        // The extra fields start at offset 443. sex, foreigner, agree and zipcode are passed
	        // to getBytes() directly, so they must be non-null here. The short overload ensures
	        // this by defaulting them to "".
	        startLen += len;
	        ByteHelper.STRNCPYToSpace(tmpByte, startLen, sex.getBytes(), 0, len = SEX_LEN);
	        startLen += len;
	        ByteHelper.STRNCPYToSpace(tmpByte, startLen, foreigner.getBytes(), 0, len = FOREIGNER_LEN);
	        startLen += len;
	        ByteHelper.STRNCPYToSpace(tmpByte, startLen, agree.getBytes(), 0, len = AGREE_LEN);
	        startLen += len;
	        ByteHelper.STRNCPYToSpace(tmpByte, startLen, zipcode.getBytes(), 0, len = ZIPCODE_LEN);
	        startLen += len;
	        // addr is encoded the same way as the names, into the 80-byte slot at offsets 452 to
	        // 531.
	        nameTmp = ByteHelper.byteArrayToEuckrWithSpace(addr, ADDR_LEN);
	        ByteHelper.STRNCPYToSpace(tmpByte, startLen, nameTmp, 0, len = ADDR_LEN);
	        
	        startLen += len;
	        // 532 + 64 = 596.
	        startLen += (FILLER_N_LEN);
        }
        else {
        	// 443 + 53 = 496. Either branch must land exactly on getBodyTotalLen(), or makeBody
        	// returns null.
        	startLen += (len + FILLER_LEN);
        }
        
        //리턴
        return getBodyTotalLen() == startLen ? tmpByte : null;
	}
}
