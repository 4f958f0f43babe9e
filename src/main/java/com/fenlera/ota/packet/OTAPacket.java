package com.fenlera.ota.packet;

import com.fenlera.ota.constants.OTAPacketConstants;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;

import java.io.UnsupportedEncodingException;

/**
 * An OTA request: a 414-byte header, then the body of the message. The header holds the
 * program id at its start and the body length, as 8 digits, in its last 8 bytes; the rest of it
 * is spaces.
 */
public abstract class OTAPacket implements OTAPacketConstants {
	private static final int BODY_LEN_POS = HEADER_LEN - STND_TLGR_DATA_LEN_LEN;

	private final String mProgramId;

	public OTAPacket(String programId) {
		this.mProgramId = programId;
	}

	protected abstract byte[] getBody();

	/** The whole request as text, "" when it can't be encoded. */
	public String makePacket() {
		byte[] body = getBody();
		byte[] packet = new byte[HEADER_LEN + body.length];
		ByteHelper.MEMSET(packet, 0, PADDING, HEADER_LEN);
		ByteHelper.STRNCPYToSpace(packet, 0, mProgramId.getBytes(), 0, INTF_ID_LEN);
		ByteHelper.BYTENCPY(packet, BODY_LEN_POS, StringHelper.lpad(String.valueOf(body.length), STND_TLGR_DATA_LEN_LEN, NPADDING).getBytes(), 0, STND_TLGR_DATA_LEN_LEN);
		System.arraycopy(body, 0, packet, HEADER_LEN, body.length);
		try {
			return new String(packet, "EUC-KR");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
