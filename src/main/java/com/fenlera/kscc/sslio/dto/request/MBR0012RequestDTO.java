/*
 * Holds a single tmcrNo string, implementing RequestDTO.$Request, with a plain accessor pair.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0012RequestDTO implements RequestDTO.$Request {
	
	private String tmcrNo;

	public String getTmcrNo() {
		return tmcrNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	
	
}
