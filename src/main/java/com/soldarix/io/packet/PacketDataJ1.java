/*
 * Builds the 196-byte J1 request body: the 120-byte carrier, line, card, version, model and SIM
 * header, followed by memberGubun, noMember, age, sex, recvTM, userAbode and ecAgree. The
 * nine-argument makeBody forwards to the ten-argument one with an empty ecAgree, so both produce
 * the same layout. The constructor stores the type and length on the base class, and makeBody
 * reads them back.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataJ1 extends PacketData {

	private /* const */ final String TYPE = "J1";

	/**
	 * The header is 120 bytes, plus 1, 12, 4, 1, 1, 3 and 1 for the member fields and 53 for
	 * filler, which gives 196.
	 */
	private /* const */ final int BODY_TOTAL_LEN = 196;
	private /* const */ final int AGE_LEN = 4;
	private /* const */ final int SEX_LEN = 1;
	private /* const */ final int ABODE_LEN = 3;
	private /* const */ final int FILLER_LEN = 53;

	public PacketDataJ1(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	/**
	 * Callers that have no ecAgree value pass "" for that one-byte slot, and the layout and length
	 * stay the same as in the ten-argument form.
	 */
	public byte[] makeBody(String oenType, String saleCo, String cardNo, String memberGubun, String noMember, String age, String sex, String recvTM, String userAbode) {
		return makeBody(oenType, saleCo, cardNo, memberGubun, noMember, age, sex, recvTM, userAbode, "");
	}

	public byte[] makeBody(String oenType, String saleCo, String cardNo, String memberGubun, String noMember, String age, String sex, String recvTM, String userAbode, String ecAgree) {
		byte[] pData = null;
		int offset = 0;
		pData = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(pData, 0, (byte) ' ', getBodyTotalLen());

		//M-TELCO
		ByteHelper.STRNCPYToSpace(pData, offset, PacketConstantsUtil.getMtelCo(getContext(), oenType).getBytes(), 0, 8);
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

		//회원의 구분명칭
		ByteHelper.STRNCPYToSpace(pData, offset, memberGubun.getBytes(), 0, 1);
		offset += 1;

		//회원 고유번호
		ByteHelper.STRNCPYToSpace(pData, offset, noMember.getBytes(), 0, 12);
		offset += 12;

		//나이
		ByteHelper.STRNCPYToSpace(pData, offset, age.getBytes(), 0, AGE_LEN);
		offset += AGE_LEN;

		//성별
		ByteHelper.STRNCPYToSpace(pData, offset, sex.getBytes(), 0, SEX_LEN);
		offset += SEX_LEN;

		//TM 수신 여부
		ByteHelper.STRNCPYToSpace(pData, offset, recvTM.getBytes(), 0, 1);
		offset += 1;

		//거주지
		ByteHelper.STRNCPYToSpace(pData, offset, userAbode.getBytes(), 0, ABODE_LEN);
		offset += ABODE_LEN;

		//전자문서동의
		ByteHelper.STRNCPYToSpace(pData, offset, ecAgree.getBytes(), 0, 1);
		offset += 1;

		//FILLER
		offset += FILLER_LEN;

		// The offset reaches 143 + 53 = 196 whatever the input, so null is returned only if the
		// widths are changed so they no longer add up to the body length.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}
}
