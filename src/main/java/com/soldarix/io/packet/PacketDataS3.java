/*
 * Builds the 96-byte "S3" body, a space-filled buffer whose first 11 bytes hold the caller's phone
 * number and whose remaining 85 filler bytes stay spaces.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.ByteHelper;

public class PacketDataS3 extends PacketData {
	private final String TYPE = "S3";
	private final int BODY_TOTAL_LEN = 96;
	private final int FILLER_LEN = 85;

	public PacketDataS3(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	public byte[] makeBody(String memberHPCarNo) {
		int pos = 0;
		byte[] result = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(result, pos, (byte) ' ', getBodyTotalLen());

		// 휴대폰 번호
		ByteHelper.STRNCPYToSpace(result, pos, memberHPCarNo.getBytes(), 0, 11);
		pos += 11;

		// filler
		pos += FILLER_LEN;

		// 11 + 85 = 96, so this check fails only after a width is edited.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}

}
