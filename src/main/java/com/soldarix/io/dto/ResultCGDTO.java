package com.soldarix.io.dto;

/** The CG reply: customer, user and cash amount. */
public class ResultCGDTO extends ResultDTO {
	private String custID;
	private String userID;
	private int cashAmt;

	public void setCustID(String custID) { this.custID = custID; }

	public void setUserID(String userID) { this.userID = userID; }

	public void setCashAmt(int cashAmt) { this.cashAmt = cashAmt; }
}
