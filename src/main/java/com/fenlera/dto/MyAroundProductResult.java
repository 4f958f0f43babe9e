/*
 * Maps the response for a nearby-product query. It has status, msg, count and date, a single item,
 * and an itemList of MyAroundProductResultData. A nested RESULT_DATA object uses this same class,
 * so a reply can wrap a second envelope of the same shape. The command field has no annotation, so
 * Gson uses its field name as the JSON key.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAroundProductResult implements Serializable {
	
	@SerializedName("status")
	private String status;

	@SerializedName("msg")
	private String msg;

	/**
	 * The field is typed as the enclosing class, so Gson parses RESULT_DATA recursively with the
	 * same key mapping. When the key is absent, it stays null.
	 */
	@SerializedName("RESULT_DATA")
	private MyAroundProductResult resultData;

	/**
	 * As a primitive int, this reads 0 when the JSON has no count key, so a missing count looks
	 * the same as a count of zero.
	 */
	@SerializedName("count")
	private int count;

	/**
	 * The empty list set here stays in place when the JSON has no itemList key, so iterating it
	 * needs no null check in that case.
	 */
	@SerializedName("itemList")
	public ArrayList<MyAroundProductResultData> itemList = new ArrayList<MyAroundProductResultData>();

	@SerializedName("item")
	private MyAroundProductResultData item;
	
	@SerializedName("date")
	private String date;

	private String command;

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

	public MyAroundProductResult getResultData() {
		return resultData;
	}

	public void setResultData(MyAroundProductResult resultData) {
		this.resultData = resultData;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<MyAroundProductResultData> getItemList() {
		return itemList;
	}

	public void setItemList(ArrayList<MyAroundProductResultData> itemList) {
		this.itemList = itemList;
	}

	public MyAroundProductResultData getItem() {
		return item;
	}

	public void setItem(MyAroundProductResultData item) {
		this.item = item;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
	
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// Uses the right-to-left alternating XOR with 0x05 and 0x52. For "ab", b is XORed with
			// 0x05 and a with 0x52. The operation undoes itself when run a second time.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x05 : 0x52));
		}
		return new String(content);
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("MyAroundProductResult.decodeString", encoded);
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String xorDecode(String encoded) {
		return unnamed.HiddenToken.of("MyAroundProductResult.xorDecode", encoded);
	}
}
