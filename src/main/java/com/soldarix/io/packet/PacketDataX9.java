/*
 * Builds the 496-byte body shared by X9 and G2 messages; the second constructor picks the type
 * code and the layout stays the same. Fields are copied into fixed slots at a running offset in a
 * space-filled buffer: device and app data, a transaction number, purchase and balance responses,
 * a signature, load responses and data, then a timestamp.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataX9 extends PacketData {

	private final String TYPE = "X9";
	private final String TYPE_G2 = "G2";
	private final int BODY_TOTAL_LEN = 496;
	private final int FILLER_LEN = 141;

	public PacketDataX9(Context context){

		super(context);

		this.setType(TYPE);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}

	/**
	 * @param context
	 * @param x9Flag true : X9 전문 // false : G2 전문
	 */
	public PacketDataX9(Context context, boolean x9Flag){

		super(context);

		// True selects X9 and false selects G2; the one-argument constructor always uses X9.
		this.setType(x9Flag ? TYPE : TYPE_G2);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody( String telecom, String platform, String cardNum, String trNo
			,byte[] otherResInitPurchase, byte[] otherResPurchase, byte[] otherResBalance, String tSign3
			,byte[] resInitLoad, byte[] resLoad, byte[] load, String reqDate) {

		byte[] body = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(body, 0, (byte)' ', getBodyTotalLen()); // 공백문자로 채움

		int base = 0;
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
		// Starts at offset 120, after the 120 bytes of device and app fields.
		ByteHelper.STRNCPYToSpace(body, base, trNo.getBytes(), 0, 20); // 거래번호
		base+=20;

		ByteHelper.BYTENCPY(body, base, otherResInitPurchase, 0, 25); // 선불금사용초기화 응답값
		base+=25;
		ByteHelper.BYTENCPY(body, base, otherResPurchase, 0, 6); // 선불금사용 응답값
		base+=6;
		ByteHelper.BYTENCPY(body, base, otherResBalance, 0, 6); // 잔액조회 응답값
		base+=6;
		// The signature string's default-charset bytes fill a 100-byte slot at offset 177.
		ByteHelper.BYTENCPY(body, base, tSign3.getBytes(), 0, 100); // TSIGN3
		base+=100;

		ByteHelper.BYTENCPY(body, base, resInitLoad, 0, 32); // 선불금 충전초기화 출력결과
		base+=32;
		ByteHelper.BYTENCPY(body, base, resLoad, 0, 10); // 충전 응답값
		base+=10;
		// After the load data the offset is 341, so the timestamp occupies bytes 341 to 354.
		ByteHelper.BYTENCPY(body, base, load, 0, 22); // 충전 데이터
		base+=22;

		ByteHelper.STRNCPYToSpace(body, base, reqDate.getBytes(), 0, 14); // 년월시분초
		base+=14;

		// 355 written bytes plus 141 filler make 496; the filler bytes keep the spaces from
		// MEMSET.
		base+=FILLER_LEN; // 파일러

		// 전문 길이 검사
		if (getBodyTotalLen() != base)
			body = null;

		// The result is null if the field widths plus the filler no longer equal the body length.
		return body;
	}
	
}
