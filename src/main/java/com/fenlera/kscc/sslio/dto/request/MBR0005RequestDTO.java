/*
 * Carries four string values, tmcrNo, atcgYn, atcgCtAmt and atcgLmtRestAmt, through plain getters
 * and setters, and implements RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0005RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String atcgYn;
	/**
	 * The amount-named fields are kept as String, and their setters store whatever is passed,
	 * including null or unparsed text, with no check or conversion.
	 */
	private String atcgCtAmt;
	private String atcgLmtRestAmt;

	public String getAtcgCtAmt() {
		return atcgCtAmt;
	}

	public String getAtcgLmtRestAmt() {
		return atcgLmtRestAmt;
	}

	public String getAtcgYn() {
		return atcgYn;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setAtcgCtAmt(String atcgCtAmt) {
		this.atcgCtAmt = atcgCtAmt;
	}

	public void setAtcgLmtRestAmt(String atcgLmtRestAmt) {
		this.atcgLmtRestAmt = atcgLmtRestAmt;
	}

	public void setAtcgYn(String atcgYn) {
		this.atcgYn = atcgYn;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	
}
