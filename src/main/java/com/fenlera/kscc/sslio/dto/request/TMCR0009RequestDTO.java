package com.fenlera.kscc.sslio.dto.request;

/**
 * TMCR0009 요청: the API's own part of the request, each value a String stored as given.
 */
public class TMCR0009RequestDTO implements RequestDTO.$Request {
	private String pltCardNo;
	private String slctRst;
	private String iLoadRst;
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String pymMnsTypCd;
	private String chgAmt;
	private String svcUtam;
	private String pymAmt;
	private String utamMnsCd;
	private String pymInf;

	public void setPltCardNo(String pltCardNo) {
		this.pltCardNo = pltCardNo;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setiLoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}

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

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setPymAmt(String pymAmt) {
		this.pymAmt = pymAmt;
	}

	public void setUtamMnsCd(String utamMnsCd) {
		this.utamMnsCd = utamMnsCd;
	}

	public void setPymInf(String pymInf) {
		this.pymInf = pymInf;
	}
}
