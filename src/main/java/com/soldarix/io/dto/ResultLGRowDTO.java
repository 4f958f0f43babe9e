package com.soldarix.io.dto;

/** One gift of an LG (gift list) reply. */
public class ResultLGRowDTO {
	private String trNo;
	private String receiveNum;
	private String sendNum;
	private int money;
	private int commission;
	private String sendDate;
	private String receiveDate;
	private String status;
	private String msg;
	private String giftGubun;

	public String getTrNo() { return trNo; }
	public void setTrNo(String trNo) { this.trNo = trNo; }

	public String getReceiveNum() { return receiveNum; }
	public void setReceiveNum(String receiveNum) { this.receiveNum = receiveNum; }

	public String getSendNum() { return sendNum; }
	public void setSendNum(String sendNum) { this.sendNum = sendNum; }

	public int getMoney() { return money; }
	public void setMoney(int money) { this.money = money; }

	public int getCommission() { return commission; }
	public void setCommission(int commission) { this.commission = commission; }

	public String getSendDate() { return sendDate; }
	public void setSendDate(String sendDate) { this.sendDate = sendDate; }

	public void setReceiveDate(String receiveDate) { this.receiveDate = receiveDate; }

	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	public String getMsg() { return msg; }
	public void setMsg(String msg) { this.msg = msg; }

	public String getGiftGubun() { return giftGubun; }
	public void setGiftGubun(String giftGubun) { this.giftGubun = giftGubun; }
}
