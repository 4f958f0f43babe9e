package com.fenlera.kscc.sslio.dto.request;

/**
 * DCRG0002 요청: the API's own part of the request, each value a String stored as given.
 */
public class DCRG0002RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String prmtUpdChipRst;
	private String userCode;
	private String trdNo;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setPrmtUpdChipRst(String prmtUpdChipRst) {
		this.prmtUpdChipRst = prmtUpdChipRst;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setTrdNo(String trdNo) {
		this.trdNo = trdNo;
	}
}
