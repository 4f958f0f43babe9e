/*
 * Holds mbphNo, appVer, encTgtDvsCd and tmcrNo as strings behind getters and setters, implementing
 * RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0019RequestDTO implements RequestDTO.$Request {

	private String mbphNo;
	private String appVer;
	private String encTgtDvsCd;
	private String tmcrNo;

	public String getAppVer() {
		return appVer;
	}

	/**
	 * This getter and setEncDvsCd are named EncDvsCd but read and write the encTgtDvsCd field, so
	 * callers reach that field only through getEncDvsCd and setEncDvsCd.
	 */
	public String getEncDvsCd() {
		return encTgtDvsCd;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	public void setEncDvsCd(String encTgtDvsCd) {
		this.encTgtDvsCd = encTgtDvsCd;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

}
