package com.fenlera.kscc.sslio.dto.request;

/**
 * MBR0002 요청: the API's own part of the request, each value a String stored as given.
 */
public class MBR0002RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String mbphMdlId;
	private String tlcmCd;
	private String moappVer;
	private String mvnoCd;
	private String ppyDpyDvsCd;
	private String userBrdt;
	private String gndrCd;
	private String areaCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}

	public void setMbphMdlId(String mbphMdlId) {
		this.mbphMdlId = mbphMdlId;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
	}

	public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
		this.ppyDpyDvsCd = ppyDpyDvsCd;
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
