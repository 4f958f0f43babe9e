package com.fenlera.kscc.sslio.dto.request;

/**
 * PRCG0001 요청: the API's own part of the request, each value a String stored as given.
 */
public class PRCG0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String pymMnsTypCd;
	private String chgAmt;
	private String mrkgUserId;
	private String mrkgUserPw;
	private String slctRst;
	private String iLoadRst;
	private String autMnlDvsCd;
	private String crcmCd;
	private String crdtChecDvsCd;
	private String utamMnsCd;
	private String svcUtam;
	private String pymAmt;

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

	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setMrkgUserPw(String mrkgUserPw) {
		this.mrkgUserPw = mrkgUserPw;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setILoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}

	public void setAutMnlDvsCd(String autMnlDvsCd) {
		this.autMnlDvsCd = autMnlDvsCd;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setCrdtChecDvsCd(String crdtChecDvsCd) {
		this.crdtChecDvsCd = crdtChecDvsCd;
	}

	public void setUtamMnsCd(String utamMnsCd) {
		this.utamMnsCd = utamMnsCd;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setPymAmt(String pymAmt) {
		this.pymAmt = pymAmt;
	}
}
