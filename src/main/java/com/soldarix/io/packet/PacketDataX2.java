/*
 * Builds the 396-byte X2 request body. It holds the common 120-byte device header, a transaction
 * number, three raw result blocks, a 100-byte signature and a timestamp, then 77 bytes of filler.
 * Fields are written at a running offset into a space-filled buffer. If the final offset does not
 * match the registered body length, the method returns null.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataX2 extends PacketData {

	private final String TYPE = "X2";
	private final int BODY_TOTAL_LEN = 396;
	private final int FILLER_LEN = 77;
	
	public PacketDataX2(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody(String mTelCo, String osGb, String cardNum, String requestNo, String payAllFlag, String trNo, byte[] bRet1, byte[] bRet2, byte[] bRet3,
							 byte[] tSign3, String reqDh) {
		int nLen = 0;
		byte utf8[];
			
		byte[] out = new byte[getBodyTotalLen()];
		
		ByteHelper.MEMSET(out, 0, (byte)0x20, getBodyTotalLen());
		
		// Received Telecom
		utf8 = PacketConstantsUtil.getMtelCo(getContext(), mTelCo).getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 8);
		nLen += 8;
		
		// Msisdn
		utf8 = DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 11);
		nLen += 11;

		// Card Number
		utf8 = cardNum.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 16);
		nLen += 16;
		
		// OS(Platform)
		utf8 = osGb.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 2);
		nLen += 2;
		
		// 앱 버전
		utf8 = AppInfoHelper.getAppVersion(getContext()).getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 3);
		nLen += 3;
				
		// OS version
		utf8 = DeviceInfoHelper.getAndroidOsVersion().getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 10);
		nLen += 10;
				
		// Model Name
		utf8 = DeviceInfoHelper.getModel().getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 30);
		nLen += 30;
			
		// USIM Serial Number
		utf8 = DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 40);
		nLen += 40;
		
		// 구분 FLAG
		ByteHelper.STRNCPYToSpace(out, nLen, payAllFlag.getBytes(), 0, 1);
		nLen += 1;
		
		// 거래번호
		utf8 = trNo.getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 20);
		nLen += 20;
										
		// 충전 초기화 결과
		ByteHelper.BYTENCPY(out, nLen, bRet1, 0, 32);
		nLen += 32;
		
		// 충전 결과 (2바이트 상태코드는 10바이트 필드의 끝에 채움)
		if(bRet2 != null && bRet2.length == 2) {
			ByteHelper.BYTENCPY(out, 181, bRet2, 0, 2);	
		} else {
			ByteHelper.BYTENCPY(out, nLen, bRet2, 0, 10);	
		}
		// nLen advances by the full 10 in both branches, because the fixed offset 181 never moves
		// it.
		nLen += 10;
									
		// 충전 APDU
		ByteHelper.BYTENCPY(out, nLen, bRet3, 0, 22);
		nLen += 22;
				
		// 인증서명
		ByteHelper.BYTENCPY(out, nLen, tSign3, 0, 100);
		nLen += 100;
								
		// 년월일시분초
		utf8 = reqDh.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 14);
		nLen += 14;
		
		// 319 bytes are written before this, and the 77-byte filler brings the total to 396.
		nLen += FILLER_LEN;
				
		// 바디의 길이와 맞지 않으면...
		if(getBodyTotalLen() != nLen) {
			out = null;
		}
		
		return out;
	}
	
}
