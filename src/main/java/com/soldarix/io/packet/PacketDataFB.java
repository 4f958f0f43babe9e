/*
 * Builds the fixed-width 196-byte FB request body: a 120-byte carrier, line, card, version, model
 * and SIM header, then a one-byte gubun and a start and end month. The constructor stores the type
 * code and length on the base class, and makeBody reads the length back while copying each field
 * at a running offset.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataFB extends PacketData {

	private /* const */ final String TYPE = "FB"; //업무구분자

	/**
	 * The header is 120 bytes, plus 1 for gubun, 6 + 6 for the months and 63 for filler, which
	 * gives 196.
	 */
	private /* const */ final int BODY_TOTAL_LEN = 196;
	private /* const */ final int GUBUN_LEN = 1; //업무구분자
	private /* const */ final int START_MM_LEN = 6; //시작월
	private /* const */ final int END_MM_LEN = 6; //종료월
	private /* const */ final int FILLER_LEN = 63;

	public PacketDataFB(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String telecom, String saleCo, String cardNo, String gubun, String start_mm, String end_mm) {
		byte[] pData = null;
		int offset = 0;
		pData = new byte[getBodyTotalLen()];
		// Filler bytes and any byte left unwritten keep the spaces from this fill.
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

		//OS VERSION
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		offset += 10;

		//MODEL
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		offset += 30;

		//USIM INFO
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		offset += 40;

		//업무구분자
		ByteHelper.STRNCPYToSpace(pData, offset, gubun.getBytes(), 0, GUBUN_LEN);
		offset += GUBUN_LEN;

		//시작월
		ByteHelper.STRNCPYToSpace(pData, offset, start_mm.getBytes(), 0, START_MM_LEN);
		// Each month has six bytes. The offset always advances by exactly six, so a longer string
		// cannot widen the field.
		offset += START_MM_LEN;

		//종료월
		ByteHelper.STRNCPYToSpace(pData, offset, end_mm.getBytes(), 0, END_MM_LEN);
		offset += END_MM_LEN;

		//FILLER
		offset += FILLER_LEN;

		// The offset here is 133 + 63 = 196 whatever the input, so null is returned only if the
		// width constants are changed out of step.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}

}
