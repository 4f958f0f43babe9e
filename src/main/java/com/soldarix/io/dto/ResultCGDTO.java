package com.soldarix.io.dto;

/** The CG reply: customer, user and cash amount. */
public class ResultCGDTO extends ResultDTO {
	private String custID;
	private String userID;
	private int cashAmt;

	public String getCustID() { return custID; }
	public void setCustID(String custID) { this.custID = custID; }

	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }

	public int getCashAmt() { return cashAmt; }
	public void setCashAmt(int cashAmt) { this.cashAmt = cashAmt; }
}
