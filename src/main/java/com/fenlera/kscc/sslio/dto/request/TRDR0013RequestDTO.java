/*
 * Carries just a phone number and a transit agency code for a transport operator code request,
 * both plain strings set and read without checks.
 */
package com.fenlera.kscc.sslio.dto.request;

// KSCC > SSLIO -AP T-LINK_3.0 교통사업자 코드 요청(TRDR0013)
public class TRDR0013RequestDTO implements RequestDTO.$Request {
	private String mbphNo;	// 휴대폰번호
	private String tlcmCd;	 // 교통기관코드
	
	public TRDR0013RequestDTO() { }

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTlcmCd() {
		return tlcmCd;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}	
}
