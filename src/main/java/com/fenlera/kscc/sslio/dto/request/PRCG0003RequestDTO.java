/*
 * Holds the same nine string fields and accessor names as PRCG0002RequestDTO behind plain getters
 * and setters, and implements RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0003RequestDTO implements RequestDTO.$Request {

	/**
	 * chgAmt is stored as a String exactly as set, so empty or non-numeric text passes through
	 * untouched.
	 */
	private String chgAmt;
	/**
	 * This field is reached through getILoadRst and setILoadRst.
	 */
	private String iLoadRst;
	private String mbphNo;
	private String mrkgUserId;
	private String mrkgUserPw;
	private String pymMnsTypCd;
	private String slctRst;
	private String tmcrNo;
	private String unicId;

	public String getChgAmt() {
		return chgAmt;
	}

	public String getILoadRst() {
		return iLoadRst;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public String getMrkgUserPw() {
		return mrkgUserPw;
	}

	public String getPymMnsTypCd() {
		return pymMnsTypCd;
	}

	public String getSlctRst() {
		return slctRst;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	/**
	 * Reads unicId, whose accessors are named getUnic and setUnic rather than after the field.
	 */
	public String getUnic() {
		return unicId;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setILoadRst(String iLoadRst) {
		this.iLoadRst = iLoadRst;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setMrkgUserPw(String mrkgUserPw) {
		this.mrkgUserPw = mrkgUserPw;
	}

	public void setPymMnsTypCd(String pymMnsTypCd) {
		this.pymMnsTypCd = pymMnsTypCd;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnic(String unicId) {
		this.unicId = unicId;
	}
}
