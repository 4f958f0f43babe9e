/*
 * Builds the 146-byte "T1" body: a 120-byte device and card header, then a 20-byte member number
 * and 6 filler bytes. The constructor stores the type and length on the base class. makeBody fills
 * a space-prefilled buffer field by field, reading the line number, app version, OS version, model
 * and SIM serial from helpers at call time.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataT1 extends PacketData {
	private final String TYPE = "T1";
	private final int BODY_TOTAL_LEN = 146;
	private final int FILLER_LEN = 6;

	public PacketDataT1(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String mtelCoGb, String platform, String hCardNo, String memberNo) {
		int pos = 0;
		byte[] result = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(result, pos, (byte) ' ', getBodyTotalLen());

		// 이통사
		ByteHelper.STRNCPYToSpace(result, pos, PacketConstantsUtil.getMtelCo(getContext(), mtelCoGb).getBytes(), 0, 8);
		pos += 8;

		// 자신의 전화번호
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		pos += 11;

		// CARD CARD번호
		ByteHelper.STRNCPYToSpace(result, pos, hCardNo.getBytes(), 0, 16);
		pos += 16;

		// 플랫폼 구분 코드
		ByteHelper.STRNCPYToSpace(result, pos, platform.getBytes(), 0, 2);
		pos += 2;

		// CLIENT version
		ByteHelper.STRNCPYToSpace(result, pos, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		pos += 3;

		// 단말정보
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		pos += 10;
		// 단말기 모델 ID
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		pos += 30;

		// UICC Seiral no.
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		pos += 40;

		// T카드 번호
		ByteHelper.STRNCPYToSpace(result, pos, memberNo.getBytes(), 0, 20);
		pos += 20;

		// filler
		pos += FILLER_LEN;

		// 120 + 20 + 6 = 146, so null only signals that a width was edited out of step with
		// BODY_TOTAL_LEN.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
