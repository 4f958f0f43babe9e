package com.fenlera.kscc.sslio.dto.request;

/**
 * TRDR0003 요청: the API's own part of the request, each value stored as given (the chip data as its list of records).
 */
public class TRDR0003RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String reqTyp;
	private String[] chipDta;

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

	public void setChipDta(String[] chipDta) {
		this.chipDta = chipDta;
	}
}
