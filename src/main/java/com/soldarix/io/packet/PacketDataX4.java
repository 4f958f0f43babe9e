/*
 * Builds the 696-byte X4 request body. After the common device header it carries merchant, product
 * and order details instead of card-payment fields. Callers use either the short makeBody, which
 * fixes the flag to 1 and passes no error code, or the full one with an explicit flag and error
 * code. Name fields go through ByteHelper.byteArrayToEuckrWithSpace before copying, while IDs are
 * copied from getBytes. The buffer is space-filled, fields are laid at a running offset, and null
 * comes back if the offsets do not total 696.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataX4 extends PacketData {

	private final String TYPE = "X4";
	private final int BODY_TOTAL_LEN = 696;
	private final int FILLER_LEN = 21;		
	
	public PacketDataX4(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody(String osGb, String cardNum, String cp_id, String cp_nm, String pp_id, String pp_nm, String user_nm, 
			int buy_amt, int buy_sup_amt, String prod_id, String prod_nm, String order_id, String reqDh, byte[] bRet1, 
			byte[] bRet2, String tSign1) {
		
		// Delegates with gubun "1" and errorCode null. As a result the signature is written from
		// its plain bytes and the error-code field gets an empty string.
		return makeBody(osGb, cardNum, "1", cp_id,cp_nm,pp_id,pp_nm,user_nm,buy_amt,buy_sup_amt, 
				prod_id, prod_nm,order_id,reqDh, bRet1, bRet2, tSign1, null);
	}

	public byte[] makeBody(String osGb, String cardNum, String gubun, String cp_id, String cp_nm, String pp_id, String pp_nm, String user_nm, 
			int buy_amt, int buy_sup_amt, String prod_id, String prod_nm, String order_id, String reqDh, byte[] bRet1, 
			byte[] bRet2, String tSign1, String errorCode) {
		
		int nLen = 0;
		byte utf8[];
			
		byte[] out = new byte[getBodyTotalLen()];
		
		ByteHelper.MEMSET(out, 0, (byte)0x20, getBodyTotalLen());
		
		// Received Telecom
		String mCode = "MK10030" + DeviceInfoHelper.getTelecom(getContext());
		utf8 = mCode.getBytes();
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
		
		// 결제방법 FLAG
		ByteHelper.STRNCPYToSpace(out, nLen, gubun.getBytes(), 0, 1);
		nLen += 1;
		
		// CP ID
		ByteHelper.STRNCPYToSpace(out, nLen, cp_id.getBytes(), 0, 8);
		nLen += 8;
				
  		// CP NM
 		utf8 = ByteHelper.byteArrayToEuckrWithSpace(cp_nm, 50);		
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 50);
		nLen += 50;
		
		// 사용자명
 		utf8 = ByteHelper.byteArrayToEuckrWithSpace(user_nm, 30);		
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 30);
		nLen += 30;
		
		// 상품금액
		utf8 = StringHelper.lpad(String.valueOf(buy_amt), 6, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 6);
		nLen += 6;
		
		// 수수료
		utf8 = StringHelper.lpad(String.valueOf(buy_sup_amt), 6, "0").getBytes();	
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 6);
		nLen += 6;
		
		// 상품ID
		ByteHelper.STRNCPYToSpace(out, nLen, prod_id.getBytes(), 0, 30);
		nLen += 30;
		
		// 상품명
		utf8 = ByteHelper.byteArrayToEuckrWithSpace(prod_nm, 100);
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 100);
		nLen += 100;
		
		// 주문번호
		ByteHelper.STRNCPYToSpace(out, nLen, order_id.getBytes(), 0, 50);
		nLen += 50;
		
		// 년월일시분초
		utf8 = reqDh.getBytes();
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0, 14);
		nLen += 14;
				
		// 1st 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet1, 0, 53);
		nLen += 53;
		
		// 2nd 잔액조회정보
		ByteHelper.BYTENCPY(out, nLen, bRet2, 0, 25);
		nLen += 25;
						
		// 인증서명 (에러코드가 있으면 EUC-KR로 변환)
		if(errorCode!=null) {
			utf8 = ByteHelper.byteArrayToEuckrWithSpace(tSign1, 100);
			ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 100);			
		} else {
			if(tSign1==null) tSign1="";
			ByteHelper.STRNCPYToSpace(out, nLen, tSign1.getBytes(), 0, 100);		
			errorCode = "";
		}
		nLen += 100;
				
		// PAYID-PAYNAME
		if(pp_id==null) pp_id="";
		if(pp_nm==null) pp_nm="";
		ByteHelper.STRNCPYToSpace(out, nLen, pp_id.getBytes(), 0, 30);
		nLen += 30;		
		utf8 = ByteHelper.byteArrayToEuckrWithSpace(pp_nm, 50);
		ByteHelper.STRNCPYToSpace(out, nLen, utf8, 0x00, 50);			
		nLen += 50;			
		
		// 에러코드
		ByteHelper.STRNCPYToSpace(out, nLen, errorCode.getBytes(), 0x00, 2);			
		nLen += 2;
		
		// 675 bytes are written before the 21-byte filler, giving 696.
		nLen += FILLER_LEN;
				
		// 바디의 길이와 맞지 않으면...
		if(getBodyTotalLen() != nLen) {
			out = null;
		}
		
		return out;
	}
	
}
