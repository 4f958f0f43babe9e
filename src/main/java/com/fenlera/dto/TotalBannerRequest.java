/*
 * Carries banner request criteria as Gson-named string fields, each with a getter and setter
 * except appId. Fields left unset stay null, and Gson by default leaves null fields out when
 * serializing.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import unnamed.StringCipher;

public class TotalBannerRequest {

	@SerializedName("ageCd")
	private String ageCd;

	/**
	 * Filled from a StringCipher call each time a request is constructed; with no setter, every
	 * request carries that value unless something changes it through reflection.
	 */
	@SerializedName("appId")
	private String appId = StringCipher.decryptBytes5(-1510367895, new byte[]{-26, 93}, 445110212, -181142830);

	@SerializedName("areaCd")
	private String areaCd;

	@SerializedName("bcrcBltnTgtCd")
	private String bcrcBltnTgtCd;

	@SerializedName("blthSno")
	private String blthSno;

	@SerializedName("bnrKndMngNo")
	private String bnrKndMngNo;

	@SerializedName("cls")
	private String cls;

	@SerializedName("gndrCd")
	private String gndrCd;

	@SerializedName("latlAcmtDt")
	private String latlAcmtDt;

	@SerializedName("mbrId")
	private String mbrId;

	@SerializedName("os")
	private String os;

	@SerializedName("pymBltnTgtCd")
	private String pymBltnTgtCd;

	@SerializedName("tclmBltnTgtCd")
	private String tclmBltnTgtCd;

	public String getAgeCd() {
		return ageCd;
	}

	public String getAppId() {
		return appId;
	}

	public String getAreaCd() {
		return areaCd;
	}

	public String getBcrcBltnTgtCd() {
		return bcrcBltnTgtCd;
	}

	public String getBlthSno() {
		return blthSno;
	}

	public String getBnrKndMngNo() {
		return bnrKndMngNo;
	}

	public String getCls() {
		return cls;
	}

	public String getGndrCd() {
		return gndrCd;
	}

	public String getLatlAcmtDt() {
		return latlAcmtDt;
	}

	public String getMbrId() {
		return mbrId;
	}

	public String getOs() {
		return os;
	}

	public String getPymBltnTgtCd() {
		return pymBltnTgtCd;
	}

	public String getTclmBltnTgtCd() {
		return tclmBltnTgtCd;
	}

	/**
	 * Each setter stores its argument as given, with no validation or trimming; passing null
	 * clears the field, so Gson omits it from the JSON.
	 */
	public void setAgeCd(String str) {
		this.ageCd = str;
	}

	public void setAreaCd(String str) {
		this.areaCd = str;
	}

	public void setBcrcBltnTgtCd(String str) {
		this.bcrcBltnTgtCd = str;
	}

	public void setBlthSno(String str) {
		this.blthSno = str;
	}

	public void setBnrKndMngNo(String str) {
		this.bnrKndMngNo = str;
	}

	public void setCls(String str) {
		this.cls = str;
	}

	public void setGndrCd(String str) {
		this.gndrCd = str;
	}

	public void setLatlAcmtDt(String str) {
		this.latlAcmtDt = str;
	}

	public void setMbrId(String str) {
		this.mbrId = str;
	}

	public void setOs(String str) {
		this.os = str;
	}

	public void setPymBltnTgtCd(String str) {
		this.pymBltnTgtCd = str;
	}

	public void setTclmBltnTgtCd(String str) {
		this.tclmBltnTgtCd = str;
	}

}
