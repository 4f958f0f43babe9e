package com.fenlera.kscc.sslio.dto.request;

/**
 * MSS0003 요청: the API's own part of the request, each value a String stored as given.
 */
public class MSS0003RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String uLoadRst;
	private String missTrdNo;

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

	public void setMissTrdNo(String missTrdNo) {
		this.missTrdNo = missTrdNo;
	}
}
