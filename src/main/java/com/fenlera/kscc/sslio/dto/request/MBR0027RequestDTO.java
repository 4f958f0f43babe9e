/*
 * Carries six string fields, cusName, krn, mbphNo, mvnoCd, tlcmCd and tmcrNo, as a
 * RequestDTO.$Request. It declares only setters and no getters.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0027RequestDTO implements RequestDTO.$Request {

	private String cusName;
	private String krn;
	private String mbphNo;
	private String mvnoCd;
	private String tlcmCd;
	private String tmcrNo;

	/**
	 * Setters store values exactly as given.
	 */
	public void setCusName(String cusName) {
		this.cusName = cusName;
	}

	public void setKrn(String krn) {
		this.krn = krn;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
}
