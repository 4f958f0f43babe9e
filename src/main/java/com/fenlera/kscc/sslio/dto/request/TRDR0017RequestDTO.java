package com.fenlera.kscc.sslio.dto.request;

/**
 * TRDR0017 요청: the API's own part of the request, each value a String stored as given.
 */
public class TRDR0017RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String rgtFromDt;
	private String rgtToDt;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setRgtFromDt(String rgtFromDt) {
		this.rgtFromDt = rgtFromDt;
	}

	public void setRgtToDt(String rgtToDt) {
		this.rgtToDt = rgtToDt;
	}
}
