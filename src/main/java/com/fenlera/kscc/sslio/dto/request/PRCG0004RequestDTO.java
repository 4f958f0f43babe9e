/*
 * Holds chgTrdNo, loadRst, mbphNo, tmcrNo and unicId as strings and implements
 * RequestDTO.$Request, with each field behind a plain getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0004RequestDTO implements RequestDTO.$Request {

	private String chgTrdNo;
	private String loadRst;
	private String mbphNo;
	private String tmcrNo;
	private String unicId;

	public String getChgTrdNo() {
		return chgTrdNo;
	}

	public String getLoadRst() {
		return loadRst;
	}

	public String getMbphNo() {
		return mbphNo;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}
	
	/**
	 * Returns unicId. As in PRCG0002RequestDTO and PRCG0003RequestDTO, its accessors are named
	 * getUnic and setUnic.
	 */
	public String getUnic() {
		return unicId;
	}
	
	public void setChgTrdNo(String chgTrdNo) {
		this.chgTrdNo = chgTrdNo;
	}

	public void setLoadRst(String loadRst) {
		this.loadRst = loadRst;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	
	public void setUnic(String unicId) {
		this.unicId = unicId;
	}
}
