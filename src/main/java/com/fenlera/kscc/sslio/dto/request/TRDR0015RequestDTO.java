package com.fenlera.kscc.sslio.dto.request;

/**
 * TRDR0015 요청: the API's own part of the request, each value a String stored as given.
 */
public class TRDR0015RequestDTO implements RequestDTO.$Request {
	private String mbphNo;
	private String unicId;
	private String mbphMdlId;
	private String moappVer;
	private String mbphOsVer;
	private String cardReqDvsCd;
	private String cardReqCtt;
	private String cardRspCtt;

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setMbphMdlId(String mbphMdlId) {
		this.mbphMdlId = mbphMdlId;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}

	public void setMbphOsVer(String mbphOsVer) {
		this.mbphOsVer = mbphOsVer;
	}

	public void setCardReqDvsCd(String cardReqDvsCd) {
		this.cardReqDvsCd = cardReqDvsCd;
	}

	public void setCardReqCtt(String cardReqCtt) {
		this.cardReqCtt = cardReqCtt;
	}

	public void setCardRspCtt(String cardRspCtt) {
		this.cardRspCtt = cardRspCtt;
	}
}
