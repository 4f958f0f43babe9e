package com.fenlera.kscc.sslio.dto.request;

/**
 * SSL_IO ACRY0003 request: the card's UNLOAD result for the registration trade of ACRY0001.
 */
public class ACRY0003RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String uLoadRst;
	private String acntRyTrdNo;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setULoadRst(String uLoadRst) {
		this.uLoadRst = uLoadRst;
	}

	public void setAcntRyTrdNo(String acntRyTrdNo) {
		this.acntRyTrdNo = acntRyTrdNo;
	}
}
