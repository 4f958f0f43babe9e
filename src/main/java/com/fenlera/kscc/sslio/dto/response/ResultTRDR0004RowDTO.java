package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0004RowDTO {
	private String chgAmt;
	private String dvsCd;
	private String mon;
	private String useAmt;
	/**
	 * @return the chgAmt
	 */
	public String getChgAmt() {
		return chgAmt;
	}
	/**
	 * @return the dvsCd
	 */
	public String getDvsCd() {
		return dvsCd;
	}
	/**
	 * @return the mon
	 */
	public String getMon() {
		return mon;
	}
	/**
	 * @return the useAmt
	 */
	public String getUseAmt() {
		return useAmt;
	}
	/**
	 * @param chgAmt the chgAmt to set
	 */
	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}
	/**
	 * @param dvsCd the dvsCd to set
	 */
	public void setDvsCd(String dvsCd) {
		this.dvsCd = dvsCd;
	}
	/**
	 * @param mon the mon to set
	 */
	public void setMon(String mon) {
		this.mon = mon;
	}
	/**
	 * @param useAmt the useAmt to set
	 */
	public void setUseAmt(String useAmt) {
		this.useAmt = useAmt;
	}
}
