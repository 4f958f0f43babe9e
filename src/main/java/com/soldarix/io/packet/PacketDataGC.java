/*
 * Builds the 296-byte GC request body: the 120-byte carrier, line, card, version, model and SIM
 * header, then the user number, a one-byte strAuth code, and id and pw fields of 20 and 50 bytes.
 * The constructor stores the type and length on the base class, and makeBody reads the length back
 * and copies each field at a running offset.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataGC extends PacketData {

	private /* const */ final String TYPE = "GC"; //업무구분자

	/**
	 * The header is 120 bytes, plus 12 for the user number, 1 for strAuth, 20 for id, 50 for pw
	 * and 93 for filler, which gives 296.
	 */
	private /* const */ final int BODY_TOTAL_LEN = 296;
	private /* const */ final int USER_NO_LEN = 12; //회원 고유번호
	private /* const */ final int CL_ID_LEN = 20; //ID
	private /* const */ final int CL_PW_LEN = 50; //PW
	private /* const */ final int FILLER_LEN = 93;

	public PacketDataGC(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String telecom, String saleCo, String cardNo, String userNo, String id, String pw, String strAuth) {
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

		//OS VERSION
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		offset += 10;

		//MODEL
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		offset += 30;

		//USIM INFO
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		offset += 40;

		//회원 고유번호
		ByteHelper.STRNCPYToSpace(pData, offset, userNo.getBytes(), 0, USER_NO_LEN);
		offset += USER_NO_LEN;

		//인증구분명칭
		ByteHelper.STRNCPYToSpace(pData, offset, strAuth.getBytes(), 0, 1);
		offset += 1;

		//ID
		ByteHelper.STRNCPYToSpace(pData, offset, id.getBytes(), 0, CL_ID_LEN);
		offset += CL_ID_LEN;

		//PW
		ByteHelper.STRNCPYToSpace(pData, offset, pw.getBytes(), 0, CL_PW_LEN);
		offset += CL_PW_LEN;

		//FILLER
		offset += FILLER_LEN;

		// The offset is 203 + 93 = 296 whatever the input, so null means the widths no longer add
		// up.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}
}
