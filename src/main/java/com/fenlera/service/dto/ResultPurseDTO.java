package com.fenlera.service.dto;

/** One purse record of the card: its tag and kind (purchase, load, ...), amount and the balance after it. */
public class ResultPurseDTO {
	private String tag;
	private String gubun;
	private int amt;
	private int blance;

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getGubun() {
		return gubun;
	}

	public void setGubun(String gubun) {
		this.gubun = gubun;
	}

	public int getAmt() {
		return amt;
	}

	public void setAmt(int amt) {
		this.amt = amt;
	}

	public int getBlance() {
		return blance;
	}

	public void setBlance(int blance) {
		this.blance = blance;
	}

	@Override
	public String toString() {
		return tag + "|" + amt + "|" + blance;
	}
}
