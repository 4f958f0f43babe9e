package com.fenlera.ota.packet;

import com.fenlera.ota.constants.OTAPacketConstants;

import unnamed.PacketBuilder;

/**
 * An OTA request: its body, framed by PacketBuilder as the answers that
 * OTAParser reads are framed (the length, a 398-byte header holding the program id, the body
 * length in the 8 bytes before byte 414, the body, then the trailer).
 */
public abstract class OTAPacket implements OTAPacketConstants {
	private final String mProgramId;

	public OTAPacket(String programId) {
		this.mProgramId = programId;
	}

	protected abstract byte[] getBody();

	/** The body alone, as PacketBuilder frames it. */
	public byte[] body() {
		return getBody();
	}

	/** The whole request as text, "" when it can't be made (as its callers take it). */
	public String makePacket() {
		final byte[] body = getBody();
		try {
			return new PacketBuilder(mProgramId) {
				@Override
				protected byte[] getPayload() {
					return body;
				}
			}.build();
		} catch (Exception e) {
			return "";
		}
	}
}
