/*
 * Builds a 1186-byte fixed-width request body registered under type K1. It uses the same field
 * order as the X1 body but has a far wider payment-method value field. The constructor stores the
 * type and length in the PacketData base. makeBody space-fills a buffer of that length, writes
 * fields at a running offset, and returns null if the offsets do not total the registered length.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataX1_nfilter extends PacketData {

	/**
	 * The type registered is K1, even though the class name says X1.
	 */
	private final String TYPE = "K1";
	private final int BODY_TOTAL_LEN = 1186 ;
	private final int FILLER_LEN = 35;
	
	public PacketDataX1_nfilter(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody(String mTelCo, String osGb, String cardNum, String requestNo, 
			String payAllFlag, String cardCmplFlag, String payType, String cardComCode,
						   String cardComMessage, int payFee, int rPayFee, byte[] bRet1, byte[] bRet2, 
						   String tSign1, String reqDh, String payWayFlag, String etcPayMessage) {
		int nLen = 0;
		byte utf8[];
		
		byte[] out = new byte[getBodyTotalLen()];
		
		// The space fill keeps short values and the trailing 35-byte filler as 0x20 bytes.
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
		// This field is 750 bytes here instead of 35, which is what grows the body: 496 - 35 + 750
		// - 110 + 50 + 35 = 1186.
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 750);  
		nLen += 750;
						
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
		
		// 인앱결제방법 동의값
		ByteHelper.STRNCPYToSpace(out, nLen, etcPayMessage.getBytes(), 0x00, 50);		
		nLen += 50;	
		
		// nLen is 1151 before this line, so adding FILLER_LEN (35) gives 1186 and the length check
		// below passes.
		nLen += FILLER_LEN;
				
		// 바디의 길이와 맞지 않으면...
		if(getBodyTotalLen() != nLen) {
			out = null;
		}
		
		return out;
	}
}
