/*
 * Holds authInhrNo, mbphNo, smsAuthNo and tmcrNo as strings and implements RequestDTO.$Request. It
 * declares setters only and no getters.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0028RequestDTO implements RequestDTO.$Request {
	private String authInhrNo;
	private String mbphNo;
	private String smsAuthNo;
	private String tmcrNo;

	public void setAuthInhrNo(String authInhrNo) {
		this.authInhrNo = authInhrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setSmsAuthNo(String smsAuthNo) {
		this.smsAuthNo = smsAuthNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
}
