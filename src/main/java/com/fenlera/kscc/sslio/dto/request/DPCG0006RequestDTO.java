package com.fenlera.kscc.sslio.dto.request;

/**
 * DPCG0006 요청: the API's own part of the request, each value a String stored as given.
 */
public class DPCG0006RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String lmtCancTrdNo;
	private String slctRst;
	private String uLoadRst;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setLmtCancTrdNo(String lmtCancTrdNo) {
		this.lmtCancTrdNo = lmtCancTrdNo;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setULoadRst(String uLoadRst) {
		this.uLoadRst = uLoadRst;
	}
}
