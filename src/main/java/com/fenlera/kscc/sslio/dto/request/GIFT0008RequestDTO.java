/*
 * Holds five string fields for one request as a mutable bean implementing RequestDTO.$Request.
 * Unlike the other gift requests, it carries chgTrdNo instead of giftTrdNo, together with a
 * loadRst value.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 선물(기프트)충전 결과 통보 요청  RequestDTO
 *
 */
public class GIFT0008RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mbphNo;

	private String chgTrdNo;

	/**
	 * Stored exactly as the caller passes it, so it stays null until setLoadRst is called.
	 */
	private String loadRst;

	public String getChgTrdNo() {
		return chgTrdNo;
	}

	public String getLoadRst() {
		return loadRst;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	public void setChgTrdNo(String chgTrdNo) {
		this.chgTrdNo = chgTrdNo;
	}

	public void setLoadRst(String loadRst) {
		this.loadRst = loadRst;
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
