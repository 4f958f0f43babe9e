/*
 * Carries nine string fields for one RequestDTO.$Request, and each getter and setter stores or
 * returns its value unchanged. Most accessor names follow their fields, but the unicId pair is
 * named getUnic and setUnic, and the iLoadRst pair is getILoadRst and setILoadRst.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0002RequestDTO implements RequestDTO.$Request {
	/**
	 * chgAmt is text, and no parsing or range check happens when it is set.
	 */
	private String chgAmt;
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
	 * Returns unicId; the accessor pair for this field is getUnic and setUnic, not getUnicId.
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
