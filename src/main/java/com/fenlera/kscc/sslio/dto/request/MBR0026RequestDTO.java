/*
 * Collects ten string fields, among them cusName, imei, imsi, krn, mbphNo and tmcrNo, and
 * implements RequestDTO.$Request. The class declares setters only, so its own methods can write
 * these values but never read them back.
 */
package com.fenlera.kscc.sslio.dto.request;

public class MBR0026RequestDTO implements RequestDTO.$Request {

	private String cusName;
	private String imei;
	private String imsi;
	private String krn;
	private String mbphNo;
	private String mbphOs;
	private String mvnoCd;
	private String tlcmCd;
	private String tmcrNo;
	private String unicId;

	/**
	 * Each setter stores its argument unchanged, with no null or format check.
	 */
	public void setCusName(String cusName) {
		this.cusName = cusName;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setKrn(String krn) {
		this.krn = krn;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMbphOs(String mbphOs) {
		this.mbphOs = mbphOs;
	}

	public void setMvnoCd(String mvnoCd) {
		this.mvnoCd = mvnoCd;
	}

	public void setTlcmCd(String tlcmCd) {
		this.tlcmCd = tlcmCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
