/*
 * Builds the fixed-width 196-byte F2 request body: a 120-byte carrier, line, card, version, model
 * and SIM header, then a date range and paging fields. The constructor stores the type code and
 * length on the PacketData base, makeBody reads the length back, and each field is copied at a
 * running offset.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataF2 extends PacketData {

	private /* const */ final String TYPE = "F2"; //업무구분자

	private /* const */ final int BODY_TOTAL_LEN = 196;
	private /* const */ final int GUBUN_LEN = 2; //업무구분자
	private /* const */ final int SDT_LEN = 8;    //조회 시작일자
	private /* const */ final int EDT_LEN = 8;    //조회 종료일자
	private /* const */ final int LIST_LEN = 2;  //페이지당 반환해주는 데이터 수
	private /* const */ final int PAGE_LEN = 4;  //호출한 페이지
	private /* const */ final int FILLER_LEN = 52;

	public PacketDataF2(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String telecom, String saleCo, String cardNo, String gubun, String sdt, String edt, int list, int page) {
		byte[] pData = null;
		int offset = 0;
		pData = new byte[getBodyTotalLen()];
		// Because the body starts as all spaces, filler bytes and any byte a copy leaves unwritten
		// are sent as spaces.
		ByteHelper.MEMSET(pData, 0, (byte) ' ', getBodyTotalLen());

		//M-TELCO
		ByteHelper.STRNCPYToSpace(pData, offset, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, 8);
		// The widths count bytes of getBytes(), so a non-ASCII character can take more than one
		// byte of a field.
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

		//조회시작일자
		ByteHelper.STRNCPYToSpace(pData, offset, sdt.getBytes(), 0, SDT_LEN);
		offset += SDT_LEN;

		//조회종료일자
		ByteHelper.STRNCPYToSpace(pData, offset, edt.getBytes(), 0, EDT_LEN);
		offset += EDT_LEN;

		//페이지당 반환해주는 데이터수
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(list), 2, "0").getBytes(), 0, LIST_LEN);
		offset += LIST_LEN;

		//요청페이지
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(page), 4, "0").getBytes(), 0, PAGE_LEN);
		offset += PAGE_LEN;

		//FILLER
		offset += FILLER_LEN;

		// The offset comes only from the width constants and never from the input, so null is
		// returned only if an edit makes the widths stop adding up to 196.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}
}
