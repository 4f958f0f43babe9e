/*
 * Holds tmcrNo and usrUseLtnCd as strings and implements RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0015RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String usrUseLtnCd;

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUsrUseLtnCd() {
		return usrUseLtnCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	/**
	 * Setters keep the reference as given; no trimming, null check or code validation happens
	 * here.
	 */
	public void setUsrUseLtnCd(String usrUseLtnCd) {
		this.usrUseLtnCd = usrUseLtnCd;
	}
	
	
}
