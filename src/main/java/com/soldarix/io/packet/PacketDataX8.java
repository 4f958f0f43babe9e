/*
 * Builds the 496-byte body of an X8 message: a buffer is filled with spaces and each field is
 * copied into a fixed-width slot at a running offset. The constructor stores the type and the
 * length in the base class, and makeBody reads that length back to size the buffer and to check
 * the total.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataX8 extends PacketData {

	private final String TYPE = "X8";
	private final int BODY_TOTAL_LEN = 496;
	/**
	 * These bytes at the end are never written; the fields fill 422 bytes, so 422 + 74 = 496.
	 */
	private final int FILLER_LEN = 74;
	
	public PacketDataX8(Context context){
		super(context);
		
		this.setType(TYPE);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody( String telecom, String platform, String cardNum, String userNumber
									   ,byte[] otherResSelect, byte[] otherResInitPurchase, String tSign1, String reqDate
									   ,int amount, int fee, byte[] resSelect, byte[] resInitLoad ) {
		
		byte[] body = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(body, 0, (byte)' ', getBodyTotalLen()); // 공백문자로 채움
		
		int base = 0;
		// Base advances by the slot width, not by the value's length, so each field keeps a fixed
		// offset whatever its content.
		ByteHelper.STRNCPYToSpace(body, base, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, 8);
		base+=8;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		base+=11;
		ByteHelper.STRNCPYToSpace(body, base, cardNum.getBytes(), 0, 16);
		base+=16;
		ByteHelper.STRNCPYToSpace(body, base, platform.getBytes(), 0, 2);
		base+=2;
		ByteHelper.STRNCPYToSpace(body, base, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		base+=3;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		base+=10;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		base+=30;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		base+=40;
		ByteHelper.STRNCPYToSpace(body, base, "1".getBytes(), 0, 1);
		base+=1;
		// The other text fields use getBytes() with the platform default charset; the user number
		// instead goes through a helper that returns its 12 bytes.
		ByteHelper.STRNCPYToSpace(body, base, ByteHelper.byteArrayToEuckrWithSpace(userNumber, 12), 0, 12); // 공백패딩
		base+=12;
		
		// The three raw blocks start at offsets 133, 186 and 211 and are copied at their full
		// fixed widths.
		ByteHelper.BYTENCPY(body, base, otherResSelect, 0, 53); // SELECT 응답값
		base+=53;
		ByteHelper.BYTENCPY(body, base, otherResInitPurchase, 0, 25); // 선불금사용초기화 응답값
		base+=25;
		ByteHelper.BYTENCPY(body, base, tSign1.getBytes(), 0, 100); // TSIGN1
		base+=100;
		
		ByteHelper.STRNCPYToSpace(body, base, reqDate.getBytes(), 0, 14); // 요청일시 (YYYYMMDDHHMMSS)
		base+=14;
		// Zero-padded on the left to six digits, so an amount of 5000 is sent as 005000.
		ByteHelper.STRNCPYToSpace(body, base, StringHelper.lpad(String.valueOf(amount), 6, "0").getBytes(), 0, 6); // 요청금액
		base+=6;
		ByteHelper.STRNCPYToSpace(body, base, StringHelper.lpad(String.valueOf(fee), 6, "0").getBytes(), 0, 6); // 수수료
		base+=6;
		
		ByteHelper.BYTENCPY(body, base, resSelect, 0, 53); // SELECT 응답값
		base+=53;
		ByteHelper.BYTENCPY(body, base, resInitLoad, 0, 32); // 선불금충전초기화 응답값
		base+=32;
		// The filler is skipped, not written, so it keeps the spaces from MEMSET.
		base+=FILLER_LEN; // 파일러
		
		// 전문 길이 검사
		if (getBodyTotalLen() != base)
			body = null;
		
		// The result is null if the slot widths plus FILLER_LEN stop adding up to the body length.
		return body;
	}
	
}
