/*
 * Builds a 496-byte request body sent as type X5 or G1, after the common device header. It carries
 * a recharge amount, a fee, another party's number, a message block, balance replies, a signature
 * and a limit amount. The body length is the same for both types; only the registered type
 * differs. Fields go into a space-filled buffer at a running offset, and null is returned if the
 * offsets do not reach 496.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataX5 extends PacketData {

	private final String TYPE = "X5";
	private final String TYPE_G1 = "G1";
	private final int BODY_TOTAL_LEN = 496;
	private final int FILLER_LEN = 42;		
	
	public PacketDataX5(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	/**
	 * isX5 false registers G1 and true registers X5. The single-argument constructor always uses
	 * X5.
	 */
	public PacketDataX5(Context context, boolean isX5) {
		super(context);

		String gb_tmp = TYPE_G1;
		if(isX5) gb_tmp = TYPE;
		setType(gb_tmp);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody(String mTelCo, String osGb, String cardNum, String gubun, int payFee, int recAmt, 
			String tMdn, byte[] bRet1, byte[] bRet2, byte[] bRet3, String reqDh, String tSign1, int limitAmt) {
		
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
				
		// SDK version
		utf8 = AppInfoHelper.getSDKVersion(getContext()).getBytes();	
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
		
		// 구분자
		ByteHelper.STRNCPYToSpace(out, nLen, gubun.getBytes(), 0, 1);
		nLen += 1;
		
		// 충전금액
		utf8 = StringHelper.lpad(String.valueOf(recAmt), 10, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 10);
		nLen += 10;
		
		// 수수료
		utf8 = StringHelper.lpad(String.valueOf(payFee), 10, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 10);
		nLen += 10;
		
		// 타인MDN
		utf8 = tMdn.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 11);
		nLen += 11;
		
		// 메시지
		ByteHelper.STRNCPYToSpace(out, nLen, bRet3, 0, 100);
		nLen += 100;
						
		// 1st 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet1, 0, 53);
		nLen += 53;
		
		// 2nd 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet2, 0, 25);	
		nLen += 25;
						
		// 년월일시분초			
		utf8 = reqDh.getBytes();
		ByteHelper.BYTENCPY(out, nLen, utf8, 0, 14);
		nLen += 14;
			
		// 인증서명
		ByteHelper.BYTENCPY(out, nLen, tSign1.getBytes(), 0, 100);
		nLen += 100;
					
		// 한도금액
		utf8 = StringHelper.lpad(String.valueOf(limitAmt), 10, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 10);
		nLen += 10;

		// 454 bytes are written before this, and the 42-byte filler completes the 496.
		nLen += FILLER_LEN;
				
		// 바디의 길이와 맞지 않으면...
		if(getBodyTotalLen() != nLen) {
			out = null;
		}
		
		return out;
	}
}
