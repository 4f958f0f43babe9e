package com.fenlera.kscc.sslio.dto.request;

/**
 * BLMV0002 요청: the API's own part of the request, each value a String stored as given.
 */
public class BLMV0002RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String unLoadRst;
	private String bltrTrdNo;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setUnLoadRst(String unLoadRst) {
		this.unLoadRst = unLoadRst;
	}

	public void setBltrTrdNo(String bltrTrdNo) {
		this.bltrTrdNo = bltrTrdNo;
	}
}
