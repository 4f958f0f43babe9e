/*
 * Builds the short 46-byte GL request body, which has no carrier, card or SIM fields. It holds
 * strAuth, page size, page, line number, sale company, app version and a 10-byte model field. The
 * constructor and makeBody share the type and length through the base class.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataGL extends PacketData {

	private /* const */ final String TYPE = "GL"; //업무구분자

	private /* const */ final int BODY_TOTAL_LEN = 46;
	private /* const */ final int FILLER_LEN = 12;

	public PacketDataGL(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String saleCo, String strAuth, int list, String page) {
		byte[] pData = null;
		int offset = 0;
		pData = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(pData, 0, (byte) ' ', getBodyTotalLen());

		//인증구분명칭
		ByteHelper.STRNCPYToSpace(pData, offset, strAuth.getBytes(), 0, 1);
		offset += 1;

		//페이지당반환해주는데이터수
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(list), 4, "0").getBytes(), 0, 4);
		offset += 4;

		//페이지
		ByteHelper.STRNCPYToSpace(pData, offset, page.getBytes(), 0, 3);
		offset += 3;

		//Telephone number
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		offset += 11;

		//Sale Co	
		ByteHelper.STRNCPYToSpace(pData, offset, saleCo.getBytes(), 0, 2);
		offset += 2;

		//APP VERSION(CLIENT)
		ByteHelper.STRNCPYToSpace(pData, offset, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		offset += 3;

		//MODEL
		ByteHelper.STRNCPYToSpace(pData, offset, DeviceInfoHelper.getModel().getBytes(), 0, 10);
		offset += 10;

		//FILLER
		offset += FILLER_LEN;

		// The fields take 34 bytes and the filler 12, which gives 46 for any input.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}
}
