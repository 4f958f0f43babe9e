/*
 * Builds the 396-byte "T6" body: the 120-byte device and card header, a flag, a 20-byte TR number,
 * three caller byte arrays (a 32-byte result, a 10-byte result area and a 22-byte APDU), two
 * string fields and 77 filler bytes. Byte arrays are copied with BYTENCPY, while strings are
 * converted with getBytes and copied with STRNCPYToSpace.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataT6 extends PacketData {

	private final String TYPE = "T6";
	private final int BODY_TOTAL_LEN = 396;
	private final int FILLER_LEN = 77;

	public PacketDataT6(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String mtelCoGb, String platform, String hCardNo, String userNo, String gubun, String trNo, byte[] iLoadResult, byte[] loadResult,
			byte[] loadApdu, String tSign3, String reqDh) {
		int pos = 0;
		byte[] result = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(result, pos, (byte) ' ', getBodyTotalLen());

		// 이통사
		ByteHelper.STRNCPYToSpace(result, pos, PacketConstantsUtil.getMtelCo(getContext(), mtelCoGb).getBytes(), 0, 8);
		pos += 8;

		// 자신의 전화번호
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		pos += 11;

		// CARD카드번호
		ByteHelper.STRNCPYToSpace(result, pos, hCardNo.getBytes(), 0, 16);
		pos += 16;

		// 플랫폼 구분코드
		ByteHelper.STRNCPYToSpace(result, pos, platform.getBytes(), 0, 2);
		pos += 2;

		// CLIENT Version
		ByteHelper.STRNCPYToSpace(result, pos, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		pos += 3;

		// 단말정보
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		pos += 10;

		// 단말기 모델 ID
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		pos += 30;

		// UICC Serial No.
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		pos += 40;

		// 구분
		ByteHelper.STRNCPYToSpace(result, pos, gubun.getBytes(), 0, 1);
		pos += 1;

		// TR 번호
		ByteHelper.STRNCPYToSpace(result, pos, trNo.getBytes(), 0, 20);
		pos += 20;

		// iLoadResult fills offsets 141 to 172, directly after the flag at 120 and the TR number
		// at 121–140.
		ByteHelper.BYTENCPY(result, pos, iLoadResult, 0, 32);
		pos += 32;

		// 2byte 결과는 10byte 영역의 끝에 맞춰 기록
		if (loadResult != null && loadResult.length == 2) {
			// The 10-byte area spans offsets 173 to 182, so writing at 181 fills its last two
			// bytes and leaves 173–180 as spaces. The 181 is hard-coded and must be updated if any
			// earlier width changes.
			ByteHelper.BYTENCPY(result, 181, loadResult, 0, 2);
			// pos still advances by the full 10 so the APDU, sign and DH fields keep their offsets
			// in both branches.
			pos += 10;
		} else {
			ByteHelper.BYTENCPY(result, pos, loadResult, 0, 10);
			pos += 10;

		}

		// LOAD APDU 22byte
		ByteHelper.BYTENCPY(result, pos, loadApdu, 0, 22);
		pos += 22;

		// T Sign3
		ByteHelper.STRNCPYToSpace(result, pos, tSign3.getBytes(), 0, 100);
		pos += 100;

		// Client DH 데이터
		ByteHelper.STRNCPYToSpace(result, pos, reqDh.getBytes(), 0, 14);
		pos += 14;

		// filler
		pos += FILLER_LEN;

		// Both branches add 10, so pos reaches 319, and the 77 filler bytes bring it to 396.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
