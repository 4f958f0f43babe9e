/*
 * Bundles the inputs of a transaction history lookup as unparsed strings that start null: request
 * type, card number, date range, paging values, device identifier, phone number and app version.
 */
package com.fenlera.kscc.sslio.dto.request;

// KSCC > SSLIO -AP T-LINK 거래내역조회(TRDR0005)
public class TRDR0005RequestDTO implements RequestDTO.$Request {
	private String reqTyp;	   // 요청구분값
	private String tmcrNo;	   // 교통카드번호
	/**
	 * Search dates are stored as given, and nothing here checks their format or that sttDt comes
	 * before endDt.
	 */
	private String sttDt;	   // 검색시작일자
	private String endDt;	   // 검색종료일자
	/**
	 * Page number and per-page count stay text, so whoever reads them must convert them before
	 * doing paging arithmetic.
	 */
	private String page;	   // 현재페이지 번호
	private String listCnt;	   // 페이지당 출력건수
	private String unicId;	   // 단말고유식별자
	private String mbphNo;	   // 휴대폰번호
	private String moappVer;   // 어플리케잇션 버전

	public TRDR0005RequestDTO() { }

	public String getEndDt() {
		return endDt;
	}

	public String getListCnt() {
		return listCnt;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getPage() {
		return page;
	}

	public String getReqTyp() {
		return reqTyp;
	}

	public String getSttDt() {
		return sttDt;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	/**
	 * The getUnic and setUnic pair reads and writes the unicId field.
	 */
	public String getUnic() {
		return unicId;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	public void setListCnt(String listCnt) {
		this.listCnt = listCnt;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setReqTyp(String reqTyp) {
		this.reqTyp = reqTyp;
	}

	public void setSttDt(String sttDt) {
		this.sttDt = sttDt;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnic(String unic) {
		this.unicId = unic;
	}
}
