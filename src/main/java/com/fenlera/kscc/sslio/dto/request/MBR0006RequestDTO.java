/*
 * Holds one tmcrNo string behind a plain getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0006RequestDTO implements RequestDTO.$Request {
	public String getTmcrNo() {
		return tmcrNo;
	}
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	
	private String tmcrNo;
	
	
	
}
