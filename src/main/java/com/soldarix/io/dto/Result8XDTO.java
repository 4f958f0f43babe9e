/*
 * Holds a transaction number, two APDUs and a signature on top of ResultDTO.
 */
package com.soldarix.io.dto;

public class Result8XDTO extends ResultDTO {
	public final String TAG = Result8XDTO.class.getSimpleName();
	/**
	 * These fields are public, so callers can read or write them directly and bypass the accessors
	 * below.
	 */
	public String trNo;
	public byte[] apduCmd; // 구매처리 APDU
	public String tsign2;
	public byte[] loadApdu;

	public String getTrNo() {
		return trNo;
	}

	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}

	public byte[] getApduCmd() {
		return apduCmd;
	}

	public void setApduCmd(byte[] apduCmd) {
		this.apduCmd = apduCmd;
	}

	public String getTsign2() {
		return tsign2;
	}

	public void setTsign2(String tsign2) {
		this.tsign2 = tsign2;
	}

	public byte[] getLoadApdu() {
		return loadApdu;
	}

	public void setLoadApdu(byte[] loadApdu) {
		this.loadApdu = loadApdu;
	}
}
