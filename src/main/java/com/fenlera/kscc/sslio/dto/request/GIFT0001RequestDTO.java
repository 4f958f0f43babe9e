package com.fenlera.kscc.sslio.dto.request;

/**
 * GIFT0001 요청: the API's own part of the request, each value a String stored as given.
 */
public class GIFT0001RequestDTO implements RequestDTO.$Request {
	private String tmcrNo;
	private String mbphNo;
	private String unicId;
	private String gnrlSmpcDvsCd;
	private String sndrMrkgUserId;
	private String rcvrMbphNo;
	private String rcvrMrkgUserId;
	private String reqAmt;
	private String svcUtam;
	private String sendMsgCtt;
	private String iPurRst;
	private String slctRst;
	private String limitAmt;

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}

	public void setGnrlSmpcDvsCd(String gnrlSmpcDvsCd) {
		this.gnrlSmpcDvsCd = gnrlSmpcDvsCd;
	}

	public void setSndrMrkgUserId(String sndrMrkgUserId) {
		this.sndrMrkgUserId = sndrMrkgUserId;
	}

	public void setRcvrMbphNo(String rcvrMbphNo) {
		this.rcvrMbphNo = rcvrMbphNo;
	}

	public void setRcvrMrkgUserId(String rcvrMrkgUserId) {
		this.rcvrMrkgUserId = rcvrMrkgUserId;
	}

	public void setReqAmt(String reqAmt) {
		this.reqAmt = reqAmt;
	}

	public void setSvcUtam(String svcUtam) {
		this.svcUtam = svcUtam;
	}

	public void setSendMsgCtt(String sendMsgCtt) {
		this.sendMsgCtt = sendMsgCtt;
	}

	public void setIPurRst(String iPurRst) {
		this.iPurRst = iPurRst;
	}

	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}

	public void setLimitAmt(String limitAmt) {
		this.limitAmt = limitAmt;
	}
}
