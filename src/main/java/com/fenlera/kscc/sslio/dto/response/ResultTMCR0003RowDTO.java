/*
 * One row of a TMCR0003 reply, holding a card's number, kind, discount, teen, mileage and
 * integrated-service flags and their registration times as strings. Only dcYn, mlgSvcJoinYn,
 * inttSvcJoinYn, InttRgtDtm and mlgRgtDtm have setters, so the rest can be filled only through
 * reflection-based mapping.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TMCR0003 응답 행
 */
public class ResultTMCR0003RowDTO {

	private String tmcrNo;			//티머니카드번호

	public String getTmcrNo() {
		return tmcrNo;
	}

	private String cardKndCd;		//카드종류

	public String getCardKndCd() {
		return cardKndCd;
	}

	private String dcYn;			//할인여부

	public String getDcYn() {
		return dcYn;
	}


	public void setDcYn(String dcYn) {
		this.dcYn = dcYn;
	}

	private String teenYn;			//청소년여부

	public String getTeenYn() {
		return teenYn;
	}


	private String rgtDtm;			//등록일시

	public String getRgtDtm() {
		return rgtDtm;
	}

	private String dcRgtDtm;		//할인등록일시

	public String getDcRgtDtm() {
		return dcRgtDtm;
	}


	private String mlgSvcJoinYn;	//마일리지서비스 가입여부

	public String getMlgSvcJoinYn() {
		return mlgSvcJoinYn;
	}

	public void setMlgSvcJoinYn(String mlgSvcJoinYn) {
		this.mlgSvcJoinYn = mlgSvcJoinYn;
	}

	private String mlgRgtDtm;		//마일리지서비스 등록일시

	public String getMlgRgtDtm() {
		return mlgRgtDtm;
	}


	private String inttSvcJoinYn;	//통합서비스 가입여부

	public String getInttSvcJoinYn() {
		return inttSvcJoinYn;
	}

	public void setInttSvcJoinYn(String inttSvcJoinYn) {
		this.inttSvcJoinYn = inttSvcJoinYn;
	}

	private String InttRgtDtm;	//통합서비스 등록일시

	public String getInttRgtDtm() {
		return InttRgtDtm;
	}

	public void setInttRgtDtm(String inttRgtDtm) {
		// No this is needed, because the parameter name differs from the field in case.
		InttRgtDtm = inttRgtDtm;
	}

	public void setMlgRgtDtm(String mlgRgtDtm) {
		this.mlgRgtDtm = mlgRgtDtm;
	}

	
	
	
	
	
}
