/*
 * Wraps one tmcrNo string as a RequestDTO.$Request, with an unchecked getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0011RequestDTO implements RequestDTO.$Request {
	
	private String tmcrNo;

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	
	
}
