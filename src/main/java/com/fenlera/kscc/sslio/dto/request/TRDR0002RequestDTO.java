/*
 * Holds four string fields for a monthly request, each null until its setter runs; nothing
 * validates or converts them.
 */
package com.fenlera.kscc.sslio.dto.request;

// KSCC > SSLIO: -AP T-LINK 월 거래현황(TRDR0002)
public class TRDR0002RequestDTO implements RequestDTO.$Request {
	
	private String sKey;
	private String takDt;
	private String tmcrNo;
	private String crcmCd;
	
	public TRDR0002RequestDTO() {}

	public String getCrcmCd() {
		return crcmCd;
	}

	public String getSKey() {
		return sKey;
	}

	public String getTakDt() {
		return takDt;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	/**
	 * Callers must use seSKey and seTakDt to fill sKey and takDt, because these are the only
	 * writers of those fields.
	 */
	public void seSKey(String sKey) {
		this.sKey = sKey;
	}

	public void seTakDt(String takDt) {
		this.takDt = takDt;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}	
}
