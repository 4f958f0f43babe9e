/*
 * Carries six strings, iuLoadRst, mbphNo, reqAmt, slctRst, tmcrNo and unicId, and implements
 * RequestDTO.$Request, with each field behind a matching getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MSS0002RequestDTO implements RequestDTO.$Request {

	private String iuLoadRst;
	private String mbphNo;
	/**
	 * reqAmt is kept as text, and its setter neither parses nor checks it, so an empty or
	 * non-numeric value is stored as is.
	 */
	private String reqAmt;
	private String slctRst;

	private String tmcrNo;

	private String unicId;

	public String getIuLoadRst() {
		return iuLoadRst;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getReqAmt() {
		return reqAmt;
	}

	public String getSlctRst() {
		return slctRst;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	
	public String getUnicId() {
		return unicId;
	}

	public void setIuLoadRst(String iuLoadRst) {
		this.iuLoadRst = iuLoadRst;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setReqAmt(String reqAmt) {
		this.reqAmt = reqAmt;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}


	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

}
