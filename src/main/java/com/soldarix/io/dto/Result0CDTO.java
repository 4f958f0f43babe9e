/*
 * Carries load limits and amounts as unparsed strings, and turns Y strings into booleans at set
 * time. isLoadYn combines the BL and RM flags into one answer, so those two setters should run
 * before it is read.
 */
package com.soldarix.io.dto;

public class Result0CDTO extends ResultDTO {
	private String tmoneyYn;

	private boolean verChk = false;

	private String monthMax;
	private String dayMax;
	private String monthLoad;
	private String dayLoad;
	private boolean isBL = false;
	private boolean isRM = false;

	public String getTmoneyYn() {
		return tmoneyYn;
	}

	public void setTmoneyYn(String tmoneyYn) {
		this.tmoneyYn = tmoneyYn;
	}

	public boolean isVerChk() {
		return verChk;
	}

	/**
	 * Only an exact "Y" gives true; null, lowercase "y" and any other value give false.
	 */
	public void setVerChk(String verChk) {
		if (verChk != null && "Y".equals(verChk))
			this.verChk = true;
		else
			this.verChk = false;
	}

	public String getMonthMax() {
		return monthMax;
	}

	public void setMonthMax(String monthMax) {
		this.monthMax = monthMax;
	}

	public String getDayMax() {
		return dayMax;
	}

	public void setDayMax(String dayMax) {
		this.dayMax = dayMax;
	}

	public String getMonthLoad() {
		return monthLoad;
	}

	public void setMonthLoad(String monthLoad) {
		this.monthLoad = monthLoad;
	}

	public String getDayLoad() {
		return dayLoad;
	}

	public void setDayLoad(String dayLoad) {
		this.dayLoad = dayLoad;
	}

	public boolean isBlCheck() {
		return isBL;
	}

	/**
	 * Case-insensitive, unlike setVerChk: "Y" and "y" both give true, while null gives false.
	 */
	public void setBlCheck(String blCheck) {
		isBL = "Y".equalsIgnoreCase(blCheck);
	}

	public boolean isRmCheck() {
		return isRM;
	}

	public void setRmCheck(String rmCheck) {
		isRM = "Y".equalsIgnoreCase(rmCheck);
	}

	/**
	 * Checks the raw stored string on each call, ignoring case; a null or unset value gives false.
	 */
	public boolean isTmoneyYn() {
		return "Y".equalsIgnoreCase(tmoneyYn);
	}
	/**
	 * True only when neither flag is set. For example, setBlCheck("N") with setRmCheck("Y")
	 * returns false. Both flags start false, so if neither setter has been called it returns true.
	 */
	public boolean isLoadYn() {
		return !isBL && !isRM;
	}

	private static final long serialVersionUID = 1L;

}
