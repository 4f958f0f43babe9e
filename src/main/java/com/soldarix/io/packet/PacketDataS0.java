/*
 * Builds the fixed 296-byte body of the "S0" packet. The constructor records the type code and
 * body length on the PacketData base, and makeBody lays each field at a fixed offset, advancing
 * pos by that field's width. The line number, app version, OS version, model and SIM serial are
 * read from helper classes at call time. The other values come from the caller, and any of those
 * caller strings being null throws a NullPointerException at its getBytes call.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

// 회원가입
public class PacketDataS0 extends PacketData {
	private final String TYPE = "S0";
	private final int BODY_TOTAL_LEN = 296;
	private final int FILLER_LEN = 121;

	public PacketDataS0(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String mtelCoGb, String platform, String hCardNo, String msgGb, String memberNo, String inPw,
			String memberPhone, String terminalNum) {
		
		int pos = 0;
		// The size comes from the length the constructor stored, and prefilling with spaces means
		// every byte never written, including the 121 filler bytes, goes out as a space.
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

		// 플랫폼구분코드
		ByteHelper.STRNCPYToSpace(result, pos, platform.getBytes(), 0, 2);
		pos += 2;

		// CLIENT version
		ByteHelper.STRNCPYToSpace(result, pos, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		pos += 3;

		// 단말정보
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		pos += 10;

		// 단말기 모델ID
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		pos += 30;

		// UICC SERIAL no.
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		pos += 40;

		// 회원계좌 구분
		ByteHelper.STRNCPYToSpace(result, pos, msgGb.getBytes(), 0, 1);
		pos += 1;

		// 회원 번호
		ByteHelper.STRNCPYToSpace(result, pos, memberNo.getBytes(), 0, 20);
		pos += 20;

		// 로그인 비밀번호
		ByteHelper.STRNCPYToSpace(result, pos, inPw.getBytes(), 0, 12);
		pos += 12;

		// 기입전화번호
		ByteHelper.STRNCPYToSpace(result, pos, memberPhone.getBytes(), 0, 11);
		pos += 11;

		// Terminal Serial번호
		ByteHelper.STRNCPYToSpace(result, pos, terminalNum.getBytes(), 0, 11);
		pos += 11;

		// filler
		pos += FILLER_LEN;

		// The fields sum to 175 and the filler adds 121, giving exactly 296, so null comes back
		// only if a width or FILLER_LEN is changed without BODY_TOTAL_LEN.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
