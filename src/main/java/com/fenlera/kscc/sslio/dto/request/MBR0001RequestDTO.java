package com.fenlera.kscc.sslio.dto.request;

/**
 * MBR0001 요청: the API's own part of the request, each value a String stored as given.
 */
public class MBR0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String mbphMdlId;
	private String unicId;
	private String mvnoCd;
	private String tlcmCd;
	private String moappVer;
	private String userBrdt;
	private String gndrCd;
	private String areaCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMbphMdlId(String mbphMdlId) {
		this.mbphMdlId = mbphMdlId;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}

	public void setUserBrdt(String userBrdt) {
		this.userBrdt = userBrdt;
	}

	public void setGndrCd(String gndrCd) {
		this.gndrCd = gndrCd;
	}

	public void setAreaCd(String areaCd) {
		this.areaCd = areaCd;
	}
}
