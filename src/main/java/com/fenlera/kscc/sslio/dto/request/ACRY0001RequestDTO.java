package com.fenlera.kscc.sslio.dto.request;

/**
 * SSL_IO ACRY0001 request: registers the billing card (number, expiry, PIN, birth date, track
 * number, sequence) with the card's SELECT and INIT UNLOAD results.
 */
public class ACRY0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String cardNo;
	private String cardExpiry;
	private String cardPin;
	private String cardBirth;
	private String trackNo;
	private String cardSeq;
	private String slctRst;
	private String iuLoadRst;
	private String reqCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardExpiry(String cardExpiry) {
		this.cardExpiry = cardExpiry;
	}

	public void setCardPin(String cardPin) {
		this.cardPin = cardPin;
	}

	public void setCardBirth(String cardBirth) {
		this.cardBirth = cardBirth;
	}

	public void setTrackNo(String trackNo) {
		this.trackNo = trackNo;
	}

	public void setCardSeq(String cardSeq) {
		this.cardSeq = cardSeq;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setIuLoadRst(String iuLoadRst) {
		this.iuLoadRst = iuLoadRst;
	}

	public void setReqCd(String reqCd) {
		this.reqCd = reqCd;
	}
}
