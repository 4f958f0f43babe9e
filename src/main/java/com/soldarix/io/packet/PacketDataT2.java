/*
 * Builds the 240-byte "T2" body: the same 120-byte device and card header used by the other packet
 * bodies, then four caller fields and 53 filler bytes. Those four widths are named constants, so
 * each copy and its pos advance use the same value and stay in step when one changes.
 * BODY_TOTAL_LEN or FILLER_LEN must still be adjusted to match.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataT2 extends PacketData {
	private final String TYPE = "T2";
	private final int BODY_TOTAL_LEN = 240;
	private final int GUBUN_LEN = 1;
	private final int USER_NO_LEN = 12;
	private final int DEVICE_KEY_LEN = 4;
	/**
	 * Together the four caller fields occupy bytes 120 to 186, and PUSH_LEVEL_LEN is the widest of
	 * them.
	 */
	private final int PUSH_LEVEL_LEN = 50;
	private final int FILLER_LEN = 53;

	public PacketDataT2(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String mtelCoGb, String platform, String hCardNo, String gubun, String user_no, String device_key, String push_level) {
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

		// UICC SERIAL no
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		pos += 40;

		// 구분
		ByteHelper.STRNCPYToSpace(result, pos, gubun.getBytes(), 0, GUBUN_LEN);
		pos += GUBUN_LEN;

		// 회원 번호
		ByteHelper.STRNCPYToSpace(result, pos, user_no.getBytes(), 0, USER_NO_LEN);
		pos += USER_NO_LEN;
		
		// DEVICE KEY
		ByteHelper.STRNCPYToSpace(result, pos, device_key.getBytes(), 0, DEVICE_KEY_LEN);
		pos += DEVICE_KEY_LEN;
		
		// PUSH_LEVEL
		ByteHelper.STRNCPYToSpace(result, pos, push_level.getBytes(), 0, PUSH_LEVEL_LEN);
		pos += PUSH_LEVEL_LEN;		

		// filler
		pos += FILLER_LEN;

		// 120 + 1 + 12 + 4 + 50 + 53 = 240, so a null return means the constants no longer agree.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
