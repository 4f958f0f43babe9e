package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0013RowDTO {
	private String afltStupDvsCd;
	private String afltStupVal;
	
	/**
	 * @return the afltStupDvsCd
	 */
	public String getAfltStupDvsCd() {
		return afltStupDvsCd;
	}
	/**
	 * @return the afltStupVal
	 */
	public String getAfltStupVal() {
		return afltStupVal;
	}
	/**
	 * @param afltStupDvsCd the afltStupDvsCd to set
	 */
	public void setAfltStupDvsCd(String afltStupDvsCd) {
		this.afltStupDvsCd = afltStupDvsCd;
	}
	/**
	 * @param afltStupVal the afltStupVal to set
	 */
	public void setAfltStupVal(String afltStupVal) {
		this.afltStupVal = afltStupVal;
	}
}
