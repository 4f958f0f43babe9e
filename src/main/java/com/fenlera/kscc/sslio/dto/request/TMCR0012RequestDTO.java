package com.fenlera.kscc.sslio.dto.request;

/**
 * TMCR0012 요청: the API's own part of the request, each value a String stored as given.
 */
public class TMCR0012RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String pltCardNo;
	private String bftrBal;
	private String intgMbrsId;
	private String pymMnsGrpCd;

	public TMCR0012RequestDTO(String tmcrNo, String pltCardNo) {
		this.tmcrNo = tmcrNo;
		this.pltCardNo = pltCardNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setPltCardNo(String pltCardNo) {
		this.pltCardNo = pltCardNo;
	}

	public void setBftrBal(String bftrBal) {
		this.bftrBal = bftrBal;
	}

	public void setIntgMbrsId(String intgMbrsId) {
		this.intgMbrsId = intgMbrsId;
	}

	public void setPymMnsGrpCd(String pymMnsGrpCd) {
		this.pymMnsGrpCd = pymMnsGrpCd;
	}
}
