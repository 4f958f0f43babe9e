/*
 * Builds the 206-byte body of a "U4" packet. The constructor stores the type and length on
 * PacketData. makeBody sizes a buffer from that length, prefills it with byte 32 and writes the
 * 120-byte common block. It then writes user_no, trans_id, the raw chipResult bytes, user_code and
 * gubun at running offsets, and leaves 45 bytes of unwritten filler.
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
public class PacketDataU4 extends PacketData {

	private final String TYPE 				= "U4";					/** 타입 */
	
	/**
	 * 206 is 120 common bytes + 12+20+6+2+1 = 161 written bytes, plus 45 filler.
	 */
	private final int BODY_TOTAL_LEN 		= 206;					/** 전체 body 길이 */
	
	private final int USER_NO_LEN		 	= 12;					/** User no 길이 */
	private final int CHIP_RESULT_LEN		= 6;					/** 칩결과값 길이 */
	private final int USER_CODE_LEN			= 2;					/** user code 길이 */
	private final int TRANS_ID_LEN			= 20;					/** Trans Id 길이 */
	private final int GUBUN_LEN				= 1;					/** 결제구분 길이 */

	private final int FILLER_LEN 			= 45;					/** 필러 */
	
	
	/**
	 * 생성자 ...
	 */
	public PacketDataU4(Context context) 
	{
		super(context);
		
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	/**
	 * 패킷 전문 추가 SendU4 데이터 넣기 ...
	 */
	public byte[] makeBody(
			String telecom, String platform, String cardnum, String user_no, String trans_id, byte[] chipResult,
			String user_code, String gubun) {
		int len 		= 0;
	    int startLen 	= 0;
	    
		byte[] tmpByte;
		
		tmpByte = new byte[getBodyTotalLen()];
		// Byte 32 is the ASCII space. The filler bytes are never written later, so they stay
		// spaces.
		ByteHelper.MEMSET(tmpByte, 0, (byte) 32, getBodyTotalLen());
		
		//공통
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, len = 8);																//MVNO구분코드	8
		// Each call sets len to its field width, and this line adds it to startLen. Reordering the
		// calls therefore moves every later field.
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, len = 11);											//전화번호			11
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardnum.getBytes(), 0, len = 16);																						//카드번호			16
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, platform.getBytes(), 0, len = 2);																						//Platform
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, len = 3);																//App Version		3
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, len = 10);																			//안드로이드 OS		10
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getModel().getBytes(), 0, len = 30);																								//기계모델			30
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, len = 40);																				//유심고유번호		40
		
        //U4
        startLen += len;
        // The U4 fields begin at offset 120. Their write order is user_no, trans_id, chipResult,
        // user_code, gubun, which differs from the order of the constants above.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_no.getBytes(), 0, len = USER_NO_LEN);																					//User no			12
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, trans_id.getBytes(), 0, len = TRANS_ID_LEN);																					//Trans Id			20
    	startLen += len;
    	// chipResult is copied with BYTENCPY as raw bytes rather than text, into offsets 152 to
    	// 157.
    	ByteHelper.BYTENCPY(tmpByte, startLen, chipResult, 0, len = CHIP_RESULT_LEN);																									//칩결과값			6
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_code.getBytes(), 0, len = USER_CODE_LEN);																						//user code			2
        startLen += len;
        // gubun is the last written field, at offset 160. Every String argument here reaches
        // getBytes() without a null check, so none may be null.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, gubun.getBytes(), 0, len = GUBUN_LEN);																						//결제구분			1
        
        startLen += len;
        // 161 + 45 = 206. Changing one width without the matching total makes makeBody return
        // null.
        startLen += FILLER_LEN;

        //리턴
        return getBodyTotalLen() == startLen ? tmpByte : null;
	}
	
}
