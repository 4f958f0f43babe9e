/*
 * Holds one request's identifiers plus three query inputs as a mutable bean implementing
 * RequestDTO.$Request: a search code, a count and a page number. The strings start null, while the
 * two int fields start at 0.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * <p><b>선물하기 목록 요청DTO</b></p>
 *
 */
public class GIFT0011RequestDTO implements RequestDTO.$Request {

	private String unicId;

	private String tmcrNo;

	private String mrkgUserId;

	private String mbphNo;

	private String searchDvsCd; // 조회 구분코드

	/**
	 * As a primitive int, an unset count reads as 0 rather than null, the same as an explicit 0.
	 * Negative values are accepted as well.
	 */
	private int searchCnt;

	/**
	 * Starts at 0 like searchCnt, and setPage enforces no lower bound.
	 */
	private int page;

	public String getMbphNo() {
		return mbphNo;
	}

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public int getPage() {
		return page;
	}

	public int getSearchCnt() {
		return searchCnt;
	}

	public String getSearchDvsCd() {
		return searchDvsCd;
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

	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSearchCnt(int searchCnt) {
		this.searchCnt = searchCnt;
	}

	public void setSearchDvsCd(String searchDvsCd) {
		this.searchDvsCd = searchDvsCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
