/*
 * Wraps a paged gift-list reply: the outer object holds one $Response, and that holds the row list
 * plus count, page and result-code fields. It only stores values and has no parsing or checks.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class GIFT0011ResponseDTO extends ResponseDTO {
	/**
	 * Inner class, not static, so creating one outside the outer object needs an enclosing
	 * GIFT0011ResponseDTO instance, as in outer.new $Response().
	 */
	public class $Response {
		/**
		 * Public, unlike the other fields, so it can be replaced directly as well as through the
		 * setter. It is null until one of those sets it.
		 */
		public ArrayList<GIFT0011GiftRowDTO> giftList;
	    /**
	     * Counts are held as text and never parsed here, so callers must convert them and handle
	     * null or non-numeric values themselves.
	     */
	    private String noChgCnt;	// 선물 변화 수
	    private String nowCnt;	// 현재 수
	    private String pageCnt;	// 페이지 수
	    private String rspCd;	// 응답 코드
	    private String rspMsg;	// 응답 메시지
	    private String totCnt;	// 전체 수
		
	    public ArrayList<GIFT0011GiftRowDTO> getGiftList() {
			return giftList;
		}
		public String getNoChgCnt() {
			return noChgCnt;
		}
		public String getNowCnt() {
			return nowCnt;
		}
		public String getPageCnt() {
			return pageCnt;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getTotCnt() {
			return totCnt;
		}
		public void setGiftList(ArrayList<GIFT0011GiftRowDTO> giftList) {
			this.giftList = giftList;
		}
		public void setNoChgCnt(String noChgCnt) {
			this.noChgCnt = noChgCnt;
		}
		public void setNowCnt(String nowCnt) {
			this.nowCnt = nowCnt;
		}
		public void setPageCnt(String pageCnt) {
			this.pageCnt = pageCnt;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		public void setTotCnt(String totCnt) {
			this.totCnt = totCnt;
		}
	}
	
	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}
}
