package com.fenlera.kscc.sslio.dto.request;

/**
 * PRCG0008 요청: the API's own part of the request, each value a String stored as given.
 */
public class PRCG0008RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String pymMnsTypCd;
	private String pymAmt;
	private String chgAmt;
	private String svcUtam;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setPymMnsTypCd(String pymMnsTypCd) {
		this.pymMnsTypCd = pymMnsTypCd;
	}

	public void setPymAmt(String pymAmt) {
		this.pymAmt = pymAmt;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}
}
