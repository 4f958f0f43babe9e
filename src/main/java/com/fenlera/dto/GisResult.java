/*
 * Maps a GIS response envelope from JSON through Gson. It holds status and msg strings, an int
 * count, two AdminResultData slots (RESULT_DATA and item), a list of GisResultData under itemList,
 * and a date. A separate command field has no JSON name. Static helpers sit beside the fields and
 * touch none of them.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GisResult implements Serializable {

	@SerializedName("status")
	private String status;

	@SerializedName("msg")
	private String msg;

	@SerializedName("RESULT_DATA")
	private AdminResultData resultData;

	@SerializedName("count")
	private int count;

	@SerializedName("itemList")
	public ArrayList<GisResultData> resultList = new ArrayList<GisResultData>();

	@SerializedName("item")
	private AdminResultData item;

	private String command;

	@SerializedName("date")
	private String date;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public AdminResultData getResultData() {
		return resultData;
	}

	public void setResultData(AdminResultData resultData) {
		this.resultData = resultData;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<GisResultData> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<GisResultData> resultList) {
		this.resultList = resultList;
	}

	public AdminResultData getItem() {
		return item;
	}

	public void setItem(AdminResultData item) {
		this.item = item;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
	
	/**
	 * Uses the same right-to-left alternating XOR as the other DTOs, but with keys 0x32 and 0x5a.
	 * Running it twice restores the input, and a null argument throws.
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// For a two-char string, index 1 is XORed with 0x32 and index 0 with 0x5a.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x32 : 0x5a));
		}
		return new String(content);
	}


	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decrypt(String text) {
		return unnamed.HiddenToken.of("GisResult.decrypt", text);
	}
}
