package com.fenlera.kscc.sslio.dto.request;

/**
 * PRCG0006 요청: the API's own part of the request, each value a String stored as given.
 */
public class PRCG0006RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String pymMnsTypCd;
	private String chgAmt;
	private String svcUtam;
	private String pymAmt;
	private String pymInf;
	private String slctRst;
	private String utamMnsCd;
	private String iLoadRst;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setPymMnsTypCd(String pymMnsTypCd) {
		this.pymMnsTypCd = pymMnsTypCd;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setPymAmt(String pymAmt) {
		this.pymAmt = pymAmt;
	}

	public void setPymInf(String pymInf) {
		this.pymInf = pymInf;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setUtamMnsCd(String utamMnsCd) {
		this.utamMnsCd = utamMnsCd;
	}

	public void setILoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}
}
