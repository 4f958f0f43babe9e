/*
 * Holds user-related result values as strings, plus two values reshaped on the way in: a single
 * character cut from a longer string, and a boolean from a Y flag. Print writes every field,
 * including the inherited message, code and userNo, as separate debug lines under the caller's
 * tag.
 */
package com.soldarix.io.dto;

import com.soldarix.log.LogHelper;

public class Result0BDTO extends ResultDTO {
	private String tmoneyPlatform;
	private String tmoneyUgrade;
	private String ecAgreeYn;
	private String pushLevel;
	private String abodeCode;
	private String birthYear;
	private String sex;
	private String tmoneyYn;

	private String m_strLockerTerms;

	private boolean isSpayLite = false;

	public String getTmoneyPlatform() {
		return tmoneyPlatform;
	}

	public void setTmoneyPlatform(String tmoneyPlatform) {
		this.tmoneyPlatform = tmoneyPlatform;
	}

	public String getTmoneyYn() {
		return tmoneyYn;
	}

	public void setTmoneyYn(String tmoneyYn) {
		this.tmoneyYn = tmoneyYn;
	}

	/**
	 * getVerChk and setVerChk read and write the tmoneyUgrade field; no field named verChk exists
	 * in this class.
	 */
	public String getVerChk() {
		return tmoneyUgrade;
	}

	public void setVerChk(String verChk) {

		this.tmoneyUgrade = verChk;
	}

	public String getEcAgreeYn() {
		return ecAgreeYn;
	}

	public void setEcAgreeYn(String ecAgreeYn) {

		this.ecAgreeYn = ecAgreeYn;
	}

	public String getPushLevel() {
		return pushLevel;
	}

	public void setPushLevel(String pushLevel) {

		this.pushLevel = pushLevel;
	}

	public String getAbodeCode() {
		return abodeCode;
	}

	public void setAbodeCode(String abodeCode) {

		this.abodeCode = abodeCode;
	}

	public String getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * Keeps only the character at index 6, for example "G" from "ABCDEFGH". strValue must be
	 * non-null and at least 7 characters long, or substring throws StringIndexOutOfBoundsException
	 * and a null throws NullPointerException.
	 */
	public void setStrLockerTerms(String strValue) {
		this.m_strLockerTerms = strValue.substring(6, 7); // 인덱스 6의 한 글자
	}

	public String getStrLockerTerms() {
		return m_strLockerTerms;
	}

	/**
	 * Exact, case-sensitive match: "Y" gives true, while "y", null or any other text gives false.
	 * Calling equals on the literal keeps null from throwing.
	 */
	public void setSpayLiteYN(String strValue) {
		isSpayLite = "Y".equals(strValue);
	}
	public boolean isSpayLite() {
		return isSpayLite;
	}

	/**
	 * Logs one line per value through LogHelper.d. The locker value printed is the single
	 * character already cut by setStrLockerTerms, not the string that was passed in.
	 */
	public void Print(String TAG) {
		LogHelper.d(TAG, " RequestB0 getMessage : " + getMessage());
		LogHelper.d(TAG, " RequestB0 getPushLevel : " + getPushLevel());
		LogHelper.d(TAG, " RequestB0 getTmoneyPlatform : " + getTmoneyPlatform());
		LogHelper.d(TAG, " RequestB0 getTmoneyYn : " + getTmoneyYn());
		LogHelper.d(TAG, " RequestB0 getUserNo : " + getUserNo());
		LogHelper.d(TAG, " RequestB0 getVerChk : " + getVerChk());

		LogHelper.d(TAG, " RequestB0 getAbodeCode : " + getAbodeCode());
		LogHelper.d(TAG, " RequestB0 getCode : " + getCode());
		LogHelper.d(TAG, " RequestB0 getEcAgreeYn : " + getEcAgreeYn());
		LogHelper.d(TAG, " RequestB0 getBirthYear : " + getBirthYear());
		LogHelper.d(TAG, " RequestB0 getSex : " + getSex());
		LogHelper.d(TAG, " RequestB0 getLockerTerms : " + getStrLockerTerms());
		LogHelper.d(TAG, " RequestB0 isSpayLite : " + isSpayLite());
	}
	
	private static final long serialVersionUID = 1L;

}
