package com.fenlera.kscc.sslio.dto.request;

/**
 * GIFT0007 요청: the API's own part of the request, each value a String stored as given.
 */
public class GIFT0007RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String purRst;
	private String giftTrdNo;
	private String balRst;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setPurRst(String purRst) {
		this.purRst = purRst;
	}

	public void setGiftTrdNo(String giftTrdNo) {
		this.giftTrdNo = giftTrdNo;
	}

	public void setBalRst(String balRst) {
		this.balRst = balRst;
	}
}
