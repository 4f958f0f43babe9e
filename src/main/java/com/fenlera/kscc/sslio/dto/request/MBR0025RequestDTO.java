/*
 * Pairs apltLockYn with tmcrNo as strings and implements RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0025RequestDTO implements RequestDTO.$Request {
	/**
	 * Any String can be stored here, since the setter does not limit it to particular values.
	 */
	private String apltLockYn;
	private String tmcrNo;

	public String getApltLockYn() {
		return apltLockYn;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setApltLockYn(String apltLockYn) {
		this.apltLockYn = apltLockYn;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

}
