package com.fenlera.kscc.sslio.dto.request;

/**
 * TRDR0006 요청: the API's own part of the request, each value a String stored as given.
 */
public class TRDR0006RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String crcmCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}
}
