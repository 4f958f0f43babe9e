/*
 * Holds the device identifier, phone number, card number and charging-method code for a prepaid
 * auto-charge condition change, each a string with a matching getter and setter and no validation.
 */
package com.fenlera.kscc.sslio.dto.request;

// KSCC > SSLIO -AP T-LINK 선불자동충전요건변경(TRDR0012)
public class TRDR0012RequestDTO implements RequestDTO.$Request {
	
	private String unicId;		// 단말고유식별자
	private String mbphNo;		// 휴대폰번호
	private String tmcrNo;	 	// 교통카드번호
	private String ppyDpyDvsCd;	// 충전방식
	
	public TRDR0012RequestDTO() { }

	public String getMbphNo() {
		return mbphNo;
	}

	public String getPpyDpyDvsCd() {
		return ppyDpyDvsCd;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	/**
	 * Here unicId is read through getUnicId, not the getUnic name that the history lookup request
	 * uses.
	 */
	public String getUnicId() {
		return unicId;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
		this.ppyDpyDvsCd = ppyDpyDvsCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}	
}
