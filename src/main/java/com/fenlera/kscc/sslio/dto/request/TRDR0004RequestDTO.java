package com.fenlera.kscc.sslio.dto.request;

/**
 * TRDR0004 요청: the API's own part of the request, each value a String stored as given.
 */
public class TRDR0004RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String reqTyp;
	private String sttDt;
	private String endDt;
	private String moappVer;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setReqTyp(String reqTyp) {
		this.reqTyp = reqTyp;
	}

	public void setSttDt(String sttDt) {
		this.sttDt = sttDt;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}
}
