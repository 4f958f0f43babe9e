/*
 * Adds only a transaction number on top of ResultDTO.
 */
package com.soldarix.io.dto;

// 2X_ATO_CNCL_I 자동충전 해지
public class Result2XDTO extends ResultDTO {
	private final String TAG = Result2XDTO.class.getSimpleName();
	private String trNo; // 거래번호
	public String getTrNo() {
		return trNo;
	}
	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}

	
}
