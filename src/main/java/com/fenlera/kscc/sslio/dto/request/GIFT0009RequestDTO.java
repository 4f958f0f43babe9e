/*
 * Holds eight string fields for one request as a mutable bean implementing RequestDTO.$Request. It
 * pairs a giftTrdNo with a giftCancDvsCd code and two amount fields. Nothing is validated: each
 * setter stores its argument as is, and unset fields stay null.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 선물 (기프트) 취소 (전체) 요청  RequestDTO
 *
 */
public class GIFT0009RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mrkgUserId;

	private String giftTrdNo;

	/**
	 * Held as an opaque code string; this class defines no allowed values.
	 */
	private String giftCancDvsCd;

	private String mbphNo;

	private String svcUtam; // 서비스 이용금액

	/**
	 * 충전한 금액
	 */
	private String chgAmt;

	/**
	 * Returns the raw string, so callers that need a number must parse it themselves; null here
	 * means the field was never set.
	 */
	public String getChgAmt() {
		return chgAmt;
	}

	public String getGiftCancDvsCd() {
		return giftCancDvsCd;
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

	public String getSvcUtam() {
		return svcUtam;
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

	public void setGiftCancDvsCd(String giftCancDvsCd) {
		this.giftCancDvsCd = giftCancDvsCd;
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

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
