/*
 * Builds the 26-byte "T0" body from four caller values at fixed offsets in a space-filled buffer:
 * message flag at 0, platform at 1–2, search number at 3–7 and tag date-time at 8–21, followed by
 * 4 filler bytes.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.ByteHelper;

public class PacketDataT0 extends PacketData {

	private final String TYPE = "T0";
	private final int BODY_TOTAL_LEN = 26;
	private final int FILLER_LEN = 4;

	public PacketDataT0(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String platform, String MSGGB, String searchNo, String tagDT) {
		int pos = 0;
		byte[] result = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(result, pos, (byte) ' ', getBodyTotalLen());

		// 메시지 구분
		ByteHelper.STRNCPYToSpace(result, pos, MSGGB.getBytes(), 0, 1);
		pos += 1;

		// 플랫폼 구분
		ByteHelper.STRNCPYToSpace(result, pos, platform.getBytes(), 0, 2);
		pos += 2;

		// 조회 차수
		ByteHelper.STRNCPYToSpace(result, pos, searchNo.getBytes(), 0, 5);
		pos += 5;

		// TagDateTime
		ByteHelper.STRNCPYToSpace(result, pos, tagDT.getBytes(), 0, 14);
		pos += 14;

		// filler
		pos += FILLER_LEN;

		// 1 + 2 + 5 + 14 + 4 = 26, and a mismatch yields null instead of a misaligned body.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
