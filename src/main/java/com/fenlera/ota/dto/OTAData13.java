package com.fenlera.ota.dto;

/** OTA message 13: the common fields and its own. */
public class OTAData13 extends OTAData {
	private int AppCnt;
	private String TransactionID = "";

	public int getAppCnt() {
		return AppCnt;
	}

	public void setAppCnt(int appCnt) {
		this.AppCnt = appCnt;
	}

	public String getTransactionID() {
		return TransactionID;
	}

	public void setTransactionID(String transactionID) {
		this.TransactionID = transactionID;
	}
}
