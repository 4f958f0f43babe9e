package com.fenlera.kscc.sslio.dto.request;

/**
 * DPCG0003 요청: the API's own part of the request, each value a String stored as given.
 */
public class DPCG0003RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String slctRst;
	private String iLoadRst;
	private String chgAmt;
	private String autMnlDvsCd;
	private String dpyCncnMxchYn;
	private String initPurchaseRst;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setILoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setAutMnlDvsCd(String autMnlDvsCd) {
		this.autMnlDvsCd = autMnlDvsCd;
	}

	public void setDpyCncnMxchYn(String dpyCncnMxchYn) {
		this.dpyCncnMxchYn = dpyCncnMxchYn;
	}

	public void setInitPurchaseRst(String initPurchaseRst) {
		this.initPurchaseRst = initPurchaseRst;
	}
}
