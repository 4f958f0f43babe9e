/*
 * Builds the 296-byte GP request body: the 120-byte carrier, line, card, version, model and SIM
 * header, then a one-byte gubun, a 20-byte trdNo, a zero-padded reqAmt and fee, and a 20-byte
 * appId and userNo. The constructor stores the type and length on the base class, and makeBody
 * reads them back.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataGP extends PacketData {

	private /* const */ final String TYPE = "GP"; //업무구분자

	/**
	 * The header is 120 bytes, plus 1, 20, 10, 10, 20 and 20 for the fields and 95 for filler,
	 * which gives 296.
	 */
	private /* const */ final int BODY_TOTAL_LEN = 296;
	private /* const */ final int FILLER_LEN = 95;

	public PacketDataGP(Context context) {
		super(context);

		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String telecom, String saleCo, String cardNo, String gubun, String trdNo, int reqAmt, int fee, String appId, String userNo) {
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

		//구분자
		ByteHelper.STRNCPYToSpace(pData, offset, gubun.getBytes(), 0, 1);
		offset += 1;

		//주문번호
		ByteHelper.STRNCPYToSpace(pData, offset, trdNo.getBytes(), 0, 20);
		offset += 20;

		//결재금액
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(reqAmt), 10, "0").getBytes(), 0, 10);
		offset += 10;

		//수수료
		ByteHelper.STRNCPYToSpace(pData, offset, StringHelper.lpad(String.valueOf(fee), 10, "0").getBytes(), 0, 10);
		offset += 10;

		//APP ID
		ByteHelper.STRNCPYToSpace(pData, offset, appId.getBytes(), 0, 20);
		offset += 20;

		//회원 고유번호
		ByteHelper.STRNCPYToSpace(pData, offset, userNo.getBytes(), 0, 20);
		offset += 20;

		//FILLER
		offset += FILLER_LEN;

		// The offset reaches 201 + 95 = 296 for any input, so null is returned only if the width
		// constants are edited out of balance.
		if (getBodyTotalLen() != offset)
			pData = null;

		return pData;
	}

}
