/*
 * Holds a raw byte array, loadApdu, plus four string fields: trNo, mcptrNo, chgtrNo and reqGubun.
 * Every accessor stores or returns its value as given, with no checks.
 */
package com.soldarix.io.dto;

import java.util.Arrays;

public class Result1EDTO extends ResultDTO {
	
	private final String TAG = Result1EDTO.class.getSimpleName();
	private byte[] loadApdu;
	private String trNo;
	private String mcptrNo;
	private String chgtrNo;
	private String reqGubun;
	
	
	
	public void setReqGubun(String reqGubun) {				
		this.reqGubun = reqGubun;
	}
	
	public String getReqGubun() {		
		return reqGubun;
	}
	
	/**
	 * TR번호
	 * @return the trNo
	 */
	public String getTrNo() {
		return trNo;
	}
	
	/**
	 * @return the mcptrNo
	 */
	public String getMcptrNo() {
		return mcptrNo;
	}
	/**
	 * @param mcptrNo the mcptrNo to set
	 */
	public void setMcptrNo(String mcptrNo) {
		this.mcptrNo = mcptrNo;
	}
	/**
	 * @return the chgtrNo
	 */
	public String getChgtrNo() {
		return chgtrNo;
	}
	/**
	 * @param chgtrNo the chgtrNo to set
	 */
	public void setChgtrNo(String chgtrNo) {
		this.chgtrNo = chgtrNo;
	}
	/**
	 * Returns the simple class name that toString uses as its prefix.
	 */
	public String getTAG() {
		return TAG;
	}
	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}

	/**
	 * Returns the stored array reference itself, so a change made by the caller also changes this
	 * object's data.
	 */
	public byte[] getLoadApdu() {
		return loadApdu;
	}

	/**
	 * Keeps the caller's array reference without copying it, so later writes to that array show up
	 * here.
	 */
	public void setLoadApdu(byte[] loadApdu) {
		this.loadApdu = loadApdu;
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		
		buff.append(TAG);
		buff.append(" [apduCmd=");
		buff.append(Arrays.toString(loadApdu));
		buff.append(", msg=");
		buff.append(getMessage());
		buff.append(", replCd=");
		buff.append(getCode());
		buff.append(", trNo=");
		buff.append(trNo);
		buff.append("]");
		return buff.toString();
	}
	
}
