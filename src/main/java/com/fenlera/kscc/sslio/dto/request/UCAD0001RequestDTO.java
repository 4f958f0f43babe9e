package com.fenlera.kscc.sslio.dto.request;

/**
 * UCAD0001 요청: the API's own part of the request, each value stored as given (the purse answers as their list).
 */
public class UCAD0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String slctRst;
	private String[] purseRst;
	private String purseRstState;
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

	public void setPurseRst(String[] purseRst) {
		this.purseRst = purseRst;
	}

	public void setPurseRstState(String purseRstState) {
		this.purseRstState = purseRstState;
	}

	public void setInitPurchaseRst(String initPurchaseRst) {
		this.initPurchaseRst = initPurchaseRst;
	}
}
