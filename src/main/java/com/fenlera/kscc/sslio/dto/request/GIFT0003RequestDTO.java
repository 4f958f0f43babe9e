/*
 * Holds six string fields for one request as a mutable bean implementing RequestDTO.$Request. It
 * keeps the identifiers, giftTrdNo and chgAmt from GIFT0002RequestDTO but leaves out that class's
 * payment and result fields.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 선물 (기프트) 충전 요청  RequestDTO
 *
 */
public class GIFT0003RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mrkgUserId;

	private String giftTrdNo;

	private String mbphNo;

	/**
	 * Kept as a string like the other amounts, so no range or format check happens here.
	 */
	private String chgAmt;

	public String getChgAmt() {
		return chgAmt;
	}

	public String getGiftTrdNo() {
		return giftTrdNo;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setGiftTrdNo(String giftTrdNo) {
		this.giftTrdNo = giftTrdNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
