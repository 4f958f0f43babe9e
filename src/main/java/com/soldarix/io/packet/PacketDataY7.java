/*
 * Builds the 396-byte body of a Y7 message in a space-filled buffer. It copies device, app and
 * transaction fields, then four raw response and signature blocks, each at a fixed offset. Unlike
 * X9 and Y9, it has no load or timestamp fields and takes the signature as bytes.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataY7 extends PacketData {

	private final String TYPE = "Y7";
	private final int BODY_TOTAL_LEN = 396;
	private final int FILLER_LEN = 119;
	
	public PacketDataY7(Context context){
		
		super(context);
		
		this.setType(TYPE);
		this.setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	public byte[] makeBody( String telecom, String platform, String cardNum, String trNo
								  ,byte[] ipurchase_ret, byte[] purchase_ret, byte[] balance_ret, byte[] tsign3) {
		
		byte[] body = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(body, 0, (byte)' ', getBodyTotalLen());
		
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
		// The 10-byte slot at offset 37 holds the SDK version from AppInfoHelper, where the other
		// layouts put the OS version.
		ByteHelper.STRNCPYToSpace(body, base, AppInfoHelper.getSDKVersion(getContext()).getBytes(), 0, 10);
		base+=10;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		base+=30;
		ByteHelper.STRNCPYToSpace(body, base, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		base+=40;
		ByteHelper.STRNCPYToSpace(body, base, trNo.getBytes(), 0, 20); // 거래번호
		base+=20;
		ByteHelper.BYTENCPY(body, base, ipurchase_ret, 0, 25);
		base+=25;
		ByteHelper.BYTENCPY(body, base, purchase_ret, 0, 6);
		base+=6;
		ByteHelper.BYTENCPY(body, base, balance_ret, 0, 6);
		base+=6;
		// The signature arrives as bytes and is copied as is into 100 bytes at offset 177.
		ByteHelper.BYTENCPY(body, base, tsign3, 0, 100);
		base+=100;
		// 277 written bytes plus 119 filler give 396.
		base+=FILLER_LEN;
		
		if (getBodyTotalLen() != base)
			body = null;
		
		// The result is null when the widths and filler stop summing to BODY_TOTAL_LEN.
		return body;
	}
	
}
