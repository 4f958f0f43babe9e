package com.fenlera.ota.dto;

import java.util.Arrays;

/**
 * One terminal APDU of an OTA message: the command in hex and the status words that count as its
 * success (written "CMD^SW1;SW2" in the message).
 */
public class APDU {
	private String CMD;
	private String[] SW;

	public APDU(String cmd, String... sw) {
		this.CMD = cmd;
		this.SW = sw;
	}

	public String getCMD() {
		return CMD;
	}

	public String[] getSW() {
		return SW;
	}

	public void setCMD(String cmd) {
		this.CMD = cmd;
	}

	public void setSW(String[] sw) {
		this.SW = sw;
	}

	@Override
	public String toString() {
		return CMD + "^" + Arrays.toString(SW);
	}
}
