/*
 * Holds a non-cash purchase-approval response on top of ResultDTO: a transaction number, a second
 * transaction number, a load APDU, a purchase APDU and a signature. The two byte arrays are stored
 * and returned by reference.
 */
package com.soldarix.io.dto;

// 8N_PUR_NCASH_APPR_I 구매승인(비현금/안드로이드)
public class Result8NDTO extends ResultDTO {
	private final String TAG = Result8NDTO.class.getSimpleName();
	private String trNo; // 거래일련번호
	private String cTrNo; // 원거래번호
	private byte[] loadApdu; // 충전 APDU
	private byte[] apduCmd; // 구매처리 APDU
	private String tsign2;	// 서명값

	public String getTrNo() {
		return trNo;
	}

	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}

	/**
	 * Both accessors for cTrNo use the capitalized name CTrNo.
	 */
	public String getCTrNo() {
		return cTrNo;
	}

	public void setCTrNo(String cTrNo) {
		this.cTrNo = cTrNo;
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
