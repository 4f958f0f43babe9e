package com.fenlera.kscc.sslio.dto.request;

/**
 * BLMV0001 요청: the API's own part of the request, each value a String stored as given.
 */
public class BLMV0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String reqAmt;
	private String iuLoadRst;
	private String slctRst;
	private String sndrCardNo;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setReqAmt(String reqAmt) {
		this.reqAmt = reqAmt;
	}

	public void setIuLoadRst(String iuLoadRst) {
		this.iuLoadRst = iuLoadRst;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setSndrCardNo(String sndrCardNo) {
		this.sndrCardNo = sndrCardNo;
	}
}
