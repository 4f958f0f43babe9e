package com.fenlera.kscc.sslio.dto.request;

/**
 * PRCG0005 요청: the API's own part of the request, each value a String stored as given.
 */
public class PRCG0005RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String tlcmCd;
	private String mvnoCd;
	private String crdtChecPntDvsCd;
	private String crcmCd;
	private String pymCardNo;
	private String pymExdt;
	private String pymPwd;
	private String pymBrdt;
	private String cvc;
	private String pymGndrCd;
	private String pymFrgnYn;
	private String atcgYn;
	private String ctAmt;
	private String chgAmt;
	private String ontp;
	private String encTgtDvsCd;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
	}

	public void setCrdtChecPntDvsCd(String crdtChecPntDvsCd) {
		this.crdtChecPntDvsCd = crdtChecPntDvsCd;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setPymCardNo(String pymCardNo) {
		this.pymCardNo = pymCardNo;
	}

	public void setPymExdt(String pymExdt) {
		this.pymExdt = pymExdt;
	}

	public void setPymPwd(String pymPwd) {
		this.pymPwd = pymPwd;
	}

	public void setPymBrdt(String pymBrdt) {
		this.pymBrdt = pymBrdt;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setPymGndrCd(String pymGndrCd) {
		this.pymGndrCd = pymGndrCd;
	}

	public void setPymFrgnYn(String pymFrgnYn) {
		this.pymFrgnYn = pymFrgnYn;
	}

	public void setAtcgYn(String atcgYn) {
		this.atcgYn = atcgYn;
	}

	public void setCtAmt(String ctAmt) {
		this.ctAmt = ctAmt;
	}

	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}

	public void setOntp(String ontp) {
		this.ontp = ontp;
	}

	public void setEncTgtDvsCd(String encTgtDvsCd) {
		this.encTgtDvsCd = encTgtDvsCd;
	}
}
