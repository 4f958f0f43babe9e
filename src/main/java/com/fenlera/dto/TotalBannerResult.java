/*
 * Receives a banner response through Gson: status, msg, date, module identifiers and a list of
 * AdminResultData items, with plain getters and setters for later code.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing fields changes it.
 */
public class TotalBannerResult implements Serializable {

	@SerializedName("bannerCnt")
	private String bannerCnt;

	@SerializedName("bnrKndMngNo")
	private String bnrKndMngNo;

	/**
	 * Without SerializedName, Gson maps this under its field name.
	 */
	private String command;

	@SerializedName("date")
	private String date;

	@SerializedName("itemList")
	private ArrayList<AdminResultData> itemList;

	@SerializedName("modlCd")
	private String modlCd;

	@SerializedName("modlMngNo")
	private String modlMngNo;

	@SerializedName("modlSrsq")
	private String modlSrsq;

	@SerializedName("msg")
	private String msg;

	@SerializedName("status")
	private String status;

	public String getBnrKndMngNo() {
		return this.bnrKndMngNo;
	}

	public String getCommand() {
		return this.command;
	}

	public String getDate() {
		return this.date;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object; it
	 * is null when the JSON omits itemList.
	 */
	public ArrayList<AdminResultData> getItemList() {
		return this.itemList;
	}

	public String getModlCd() {
		return this.modlCd;
	}

	public String getModlMngNo() {
		return this.modlMngNo;
	}

	public String getModlSrsq() {
		return this.modlSrsq;
	}

	public String getMsg() {
		return this.msg;
	}

	public String getStatus() {
		return this.status;
	}

	public void setBnrKndMngNo(String str) {
		this.bnrKndMngNo = str;
	}

	public void setCommand(String str) {
		this.command = str;
	}

	public void setDate(String str) {
		this.date = str;
	}

	public void setModlCd(String str) {
		this.modlCd = str;
	}

	public void setModlMngNo(String str) {
		this.modlMngNo = str;
	}

	public void setModlSrsq(String str) {
		this.modlSrsq = str;
	}

	public void setMsg(String str) {
		this.msg = str;
	}

	/**
	 * Sets itemList, the field read by getItemList.
	 */
	public void setResultList(ArrayList<AdminResultData> arrayList) {
		this.itemList = arrayList;
	}

	public void setStatus(String str) {
		this.status = str;
	}

}
