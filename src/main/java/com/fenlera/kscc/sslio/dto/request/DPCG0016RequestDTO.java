package com.fenlera.kscc.sslio.dto.request;

/**
 * DPCG0016 요청: the API's own part of the request, each value a String stored as given.
 */
public class DPCG0016RequestDTO implements RequestDTO.$Request {
	private String bftrBal;
	private String mbphNo;
	private String tmcrNo;
	private String unicId;
	private String tlcmCd;
	private String crcmCd;
	private String chgAmt;
	private String encTgtDvsCd;
	private String slctRst;

	public void setBftrBal(String bftrBal) {
		this.bftrBal = bftrBal;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setEncTgtDvsCd(String encTgtDvsCd) {
		this.encTgtDvsCd = encTgtDvsCd;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}
}
