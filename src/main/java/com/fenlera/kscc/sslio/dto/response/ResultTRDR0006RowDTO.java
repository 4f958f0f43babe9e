package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0006RowDTO {
	private String billDay;
	private String billMon;
	private String billYM; 
	
	/**
	 * @return the billDay
	 */
	public String getBillDay() {
		return billDay;
	}
	/**
	 * @return the billMon
	 */
	public String getBillMon() {
		return billMon;
	}
	/**
	 * @return the billYM
	 */
	public String getBillYM() {
		return billYM;
	}
}
