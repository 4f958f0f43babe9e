/*
 * Carries one request's phone number, transit card number, company code and billing year-month as
 * plain mutable strings.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0001RequestDTO implements RequestDTO.$Request {
	private String mbphNo; // 휴대폰번호

	private String tmcrNo; // 교통카드번호

	private String crcmCd; // 업체코드

	private String billYM; // 청구년월

	public TRDR0001RequestDTO() { }

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getCrcmCd() {
		return crcmCd;
	}

	/**
	 * Both BillMon accessors read and write the billYM field, and no other member touches it.
	 */
	public String getBillMon() {
		return billYM;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setBillMon(String billYM) {
		this.billYM = billYM;
	}
}
