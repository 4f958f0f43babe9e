/*
 * Carries ten string fields for one request as a mutable bean implementing RequestDTO.$Request. It
 * adds payment type, amount and result fields to the unicId, tmcrNo and mbphNo identifiers the
 * other request classes share. Every field starts null, and the setters store whatever they get
 * without checking or parsing it.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 선물 (기프트) 등록/변경 요청  RequestDTO
 *
 */
public class GIFT0002RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mrkgUserId;

	private String mbphNo;

	private String pymMnsTypCd; // 지불수단 유형 코드

	private String giftTrdNo;

	/**
	 * Amounts here and in chgAmt are kept as strings, so the bean never checks that they are
	 * numeric or converts them; a value like "1000" passes through unchanged.
	 */
	private String svcUtam; // 서비스 이용금액

	private String slctRst; // 선택 결과

	private String iLoadRst; // i-Load 결과

	private String chgAmt; // 충전 금액

	public String getChgAmt() {
		return chgAmt;
	}

	public String getGiftTrdNo() {
		return giftTrdNo;
	}

	/**
	 * Because the getter is named getILoadRst, JavaBeans introspection reports this property as
	 * ILoadRst rather than iLoadRst.
	 */
	public String getILoadRst() {
		return iLoadRst;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public String getPymMnsTypCd() {
		return pymMnsTypCd;
	}

	public String getSlctRst() {
		return slctRst;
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

	public void setGiftTrdNo(String giftTrdNo) {
		this.giftTrdNo = giftTrdNo;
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

	public void setPymMnsTypCd(String pymMnsTypCd) {
		this.pymMnsTypCd = pymMnsTypCd;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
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
