/*
 * Holds a single mbphNo string behind a plain getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0024RequestDTO implements RequestDTO.$Request {
	private String mbphNo;

	public String getMbphNo() {
		return mbphNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

}
