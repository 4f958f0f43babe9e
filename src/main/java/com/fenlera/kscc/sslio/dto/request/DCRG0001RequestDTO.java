package com.fenlera.kscc.sslio.dto.request;

/**
 * DCRG0001 요청: the API's own part of the request, each value a String stored as given.
 */
public class DCRG0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String intzPrmtUpdInf;
	private String slctRst;
	private String pymBrdt;
	private String ntkmDvsCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setIntzPrmtUpdInf(String intzPrmtUpdInf) {
		this.intzPrmtUpdInf = intzPrmtUpdInf;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setpymBrdt(String pymBrdt) {
		this.pymBrdt = pymBrdt;
	}

	public void setNtkmDvsCd(String ntkmDvsCd) {
		this.ntkmDvsCd = ntkmDvsCd;
	}
}
