/*
 * Builds the fixed-width body of an X1 request as a 496-byte array. The constructor registers type
 * X1 and the body length with the PacketData base, and makeBody reads that length back through
 * getBodyTotalLen. makeBody space-fills the buffer, then writes each field at a running offset
 * nLen, mixing caller values with device and app details read through the Context. If the offsets
 * do not add up to the registered length, it returns null instead of a body.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataX1 extends PacketData {

	private final String TYPE = "X1";
	private final int BODY_TOTAL_LEN = 496;
	private final int FILLER_LEN = 60;
	
	public PacketDataX1(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody(String mTelCo, String osGb, String cardNum, String requestNo, String payAllFlag, String cardCmplFlag, String payType, String cardComCode,
						   String cardComMessage, int payFee, int rPayFee, byte[] bRet1, byte[] bRet2, String tSign1, String reqDh, String payWayFlag, String etcPayMessage) {
		int nLen = 0;
		byte utf8[];
		
		byte[] out = new byte[getBodyTotalLen()];
		
		// Pre-filling with 0x20 means any field whose value is shorter than its width, and any
		// skipped filler, goes out as spaces.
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
		
		// 사용자번호
		utf8 = requestNo.getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 12);
		nLen += 12;
				
		// 결제방식
		ByteHelper.STRNCPYToSpace(out, nLen, cardCmplFlag.getBytes(), 0, 2);
		nLen += 2;
		
		// 결제방법
		ByteHelper.STRNCPYToSpace(out, nLen, payType.getBytes(), 0, 2);
		nLen += 2;
		
		// 카드 Company Code
		ByteHelper.STRNCPYToSpace(out, nLen, cardComCode.getBytes(), 0, 2);
		nLen += 2;

		// 결제방법 값
		utf8 = cardComMessage.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 35);
		nLen += 35;
						
		// 요청금액
		utf8 = StringHelper.lpad(String.valueOf(payFee), 6, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 6);
		nLen += 6;
		
		// 수수료
		utf8 = StringHelper.lpad(String.valueOf(rPayFee), 6, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 6);
		nLen += 6;
								
		// 1st 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet1, 0, 53);
		nLen += 53;
			
		// 2nd 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet2, 0, 32);
		nLen += 32;
									
		// 인증서명
		ByteHelper.BYTENCPY(out, nLen, tSign1.getBytes(), 0, 100);
		nLen += 100;
					
		// 년월일시분초
		utf8 = reqDh.getBytes();
		ByteHelper.BYTENCPY(out, nLen, utf8, 0, 14);
		nLen += 14;
		
		// 요청유형
		ByteHelper.BYTENCPY(out, nLen, payWayFlag.getBytes(), 0, 1);
		nLen += 1;
		
		// 인앱결제방법 동의값 (50바이트를 넘으면 filler 영역까지 사용)
		utf8 = etcPayMessage.getBytes();		
		// A message over 50 bytes spills into the 60-byte filler and gets 110 bytes. Otherwise it
		// takes 50 bytes and the filler is skipped. Either way nLen advances by 110, so the layout
		// still ends at 496.
		if(utf8 != null && utf8.length > 50) {
			ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 110);
			nLen += 110;		
		}
		else {
			ByteHelper.STRNCPYToSpace(out, nLen, etcPayMessage.getBytes(), 0x00, 50);
			nLen += 50;	
			
			nLen += 60;
		}
				
		// 바디의 길이와 맞지 않으면...
		if(getBodyTotalLen() != nLen) {
			out = null;
		}
		
		return out;
	}
}
