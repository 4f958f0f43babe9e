/*
 * Holds the device identifier, phone number, card number and payment-method group code for
 * registering a payment method; it has the same field layout as the auto-charge change request,
 * except that the last field is a group code.
 */
package com.fenlera.kscc.sslio.dto.request;

// KSCC > SSLIO -AP T-LINK_3.0 결제수단등록(TRDR0016)
public class TRDR0016RequestDTO implements RequestDTO.$Request {
	private String unicId;		// 단말고유식별자
	private String mbphNo;		// 휴대폰번호
	private String tmcrNo;	 	// 교통카드번호
	private String pymMnsGrpCd;	// 그룹코드

	public TRDR0016RequestDTO() { }

	public String getMbphNo() {
		return mbphNo;
	}

	public String getPymMnsGrpCd() {
		return pymMnsGrpCd;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setPymMnsGrpCd(String pymMnsGrpCd) {
		this.pymMnsGrpCd = pymMnsGrpCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}	
}
