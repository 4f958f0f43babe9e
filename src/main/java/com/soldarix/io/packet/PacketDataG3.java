/*
 * Builds the 296-byte G3 request body: a 120-byte carrier, line, card, version, model and SIM
 * header, then a user number, a 35-byte payment method value, and a zero-padded amount and fee. In
 * this header the slot after the app version holds the SDK version from AppInfoHelper, where the
 * other 120-byte headers here hold the OS version. The constructor sets the type and length, and
 * makeBody reads them back.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataG3 extends PacketData {

	private /* const */ final String TYPE = "G3"; //업무구분자

	/**
	 * The header is 120 bytes, plus 12, 35, 10 and 10 for the fields and 109 for filler, which
	 * gives 296.
	 */
	private /* const */ final int BODY_TOTAL_LEN = 296;
	private /* const */ final int FILLER_LEN = 109;

	public PacketDataG3(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String telecom, String saleCo, String cardNo, String userNo, String payMethodVal, int amt, int fee) {
		byte[] pData = null;
		int offset = 0;
		pData = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(pData, 0, (byte) ' ', getBodyTotalLen());

		//M-TELCO
		ByteHelper.STRNCPYToSpace(pData, offset, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, 8);
		offset += 8;

		//Telephone number
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		offset += 11;

		//Card Number
		ByteHelper.STRNCPYToSpace(pData, offset, cardNo.getBytes(), 0, 16);
		offset += 16;

		//Sale Co	
		ByteHelper.STRNCPYToSpace(pData, offset, saleCo.getBytes(), 0, 2);
		offset += 2;

		//APP VERSION(CLIENT)
		ByteHelper.STRNCPYToSpace(pData, offset, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		offset += 3;

		//SDK VERSION(CLIENT)
		ByteHelper.STRNCPYToSpace(pData, offset, AppInfoHelper.getSDKVersion(getContext()).getBytes(), 0, 10);
		offset += 10;

		//MODEL
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		offset += 30;

		//USIM INFO
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		offset += 40;

		//회원 고유번호
		ByteHelper.STRNCPYToSpace(pData, offset, userNo.getBytes(), 0, 12);
		offset += 12;

		//결재수단코드(코드구분 + 변수)
		ByteHelper.STRNCPYToSpace(pData, offset, payMethodVal.getBytes(), 0, 35);
		offset += 35;

		//요청금액
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(amt), 10, "0").getBytes(), 0, 10);
		offset += 10;

		//수수료
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(fee), 10, "0").getBytes(), 0, 10);
		offset += 10;

		//FILLER
		offset += FILLER_LEN;

		// The offset ends at 187 + 109 = 296 for any input, so null is returned only when the
		// width constants stop adding up to the body length.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}
}
