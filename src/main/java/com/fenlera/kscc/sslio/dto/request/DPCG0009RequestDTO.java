/*
 * Holds three string fields for one request as a mutable bean implementing RequestDTO.$Request.
 * Each field starts null and is only set and read through its paired accessors, with no checks.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * dPocket충전 서비스 계약 요청  RequestDTO
 *
 */
public class DPCG0009RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mbphNo;

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
