package com.fenlera.kscc.sslio.dto.request;

/**
 * DPCG0007 요청: the API's own part of the request, each value a String stored as given.
 */
public class DPCG0007RequestDTO implements RequestDTO.$Request {
	private String bftrBal;
	private String slctRst;
	private String mbphNo;
	private String mvnoCd;
	private String tmcrNo;
	private String unicId;
	private String tlcmCd;
	private String crcmCd;
	private String crdtChecDvsCd;
	private String pymCardNo;
	private String pymBrdt;
	private String pymExdt;
	private String pymGndrCd;
	private String cvc;
	private String pymPwd;
	private String pymFrgnYn;
	private String chgAmt;
	private String ontp;
	private String encTgtDvsCd;
	private String tmGubun;
	private String appCodeInfo;

	public void setBftrBal(String bftrBal) {
		this.bftrBal = bftrBal;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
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

	public void setCrdtChecDvsCd(String crdtChecDvsCd) {
		this.crdtChecDvsCd = crdtChecDvsCd;
	}

	public void setPymCardNo(String pymCardNo) {
		this.pymCardNo = pymCardNo;
	}

	public void setPymBrdt(String pymBrdt) {
		this.pymBrdt = pymBrdt;
	}

	public void setPymExdt(String pymExdt) {
		this.pymExdt = pymExdt;
	}

	public void setPymGndrCd(String pymGndrCd) {
		this.pymGndrCd = pymGndrCd;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setPymPwd(String pymPwd) {
		this.pymPwd = pymPwd;
	}

	public void setPymFrgnYn(String pymFrgnYn) {
		this.pymFrgnYn = pymFrgnYn;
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

	public void setTmGubun(String tmGubun) {
		this.tmGubun = tmGubun;
	}

	public void setAppCodeInfo(String appCodeInfo) {
		this.appCodeInfo = appCodeInfo;
	}
}
