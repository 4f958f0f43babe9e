/*
 * Builds the 196-byte "U0" body: the 120-byte device and card header, then a one-byte event code,
 * a one-byte consent flag, a six-byte build time, a one-byte store choice and 67 filler bytes. The
 * six-argument makeBody delegates to the seven-argument one with an empty consent value, so both
 * produce the same layout.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataU0 extends PacketData {
	private final String TYPE = "U0";
	private final int BODY_TOTAL_LEN = 196;
	private final int FILLER_LEN = 67;
	
	public PacketDataU0(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	
	public byte[] makeBody( String mtelCoGb, String platform, String hCardNo, String eventCoade, String appBuildTime, String appChoice) {
		// An empty string is passed rather than null because the seven-argument version calls
		// EcAgree.getBytes(), which would throw on null.
		return makeBody(mtelCoGb, platform, hCardNo, eventCoade, ""  , appBuildTime, appChoice);
	}
	
	
	public byte[] makeBody( String mtelCoGb, String platform, String hCardNo, String eventCoade, String EcAgree, String appBuildTime, String appChoice) {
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

		// 이벤트 구분
		ByteHelper.STRNCPYToSpace(result, pos, eventCoade.getBytes(), 0, 1);
		pos += 1;

		// 수집동의여부
		ByteHelper.STRNCPYToSpace(result, pos, EcAgree.getBytes(), 0, 1);
		pos += 1;

		// 앱 빌드 타임
		ByteHelper.STRNCPYToSpace(result, pos, appBuildTime.getBytes(), 0, 6);
		pos += 6;

		// 앱 스토어 구분
		ByteHelper.STRNCPYToSpace(result, pos, appChoice.getBytes(), 0, 1);
		pos += 1;

		// filler
		pos += FILLER_LEN;

		// 120 + 1 + 1 + 6 + 1 + 67 = 196, so null is returned only if a width is changed out of
		// step with the total.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
