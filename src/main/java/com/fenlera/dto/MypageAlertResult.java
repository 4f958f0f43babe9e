/*
 * Maps a my-page alert response. It has a success flag, RESULT_MSG and RESULT_CODE strings, one
 * DATA record, an itemList of MypageAlertResultData, and a CMD value, each bound by Gson through
 * its @SerializedName key. The static text helpers are independent of these fields.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MypageAlertResult implements Serializable {

	@SerializedName("success")
	private String success;

	@SerializedName("RESULT_MSG")
	private String resultMsg;

	@SerializedName("RESULT_CODE")
	private String resultCode;

	@SerializedName("DATA")
	private MypageAlertResultData data;

	/**
	 * Starts as an empty list, so when itemList is absent Gson leaves this list in place rather
	 * than setting null.
	 */
	@SerializedName("itemList")
	private ArrayList<MypageAlertResultData> resultList = new ArrayList<MypageAlertResultData>();

	@SerializedName("CMD")
	private String cmd;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	/**
	 * Gson reads and writes the fields directly, not through accessors. The upper-case getter and
	 * setter names do not affect the JSON keys, which come only from the annotations.
	 */
	public String getRESULT_MSG() {
		return resultMsg;
	}

	public void setRESULT_MSG(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public MypageAlertResultData getResultData() {
		return data;
	}

	public void setResultData(MypageAlertResultData resultData) {
		this.data = resultData;
	}

	public ArrayList<MypageAlertResultData> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<MypageAlertResultData> resultList) {
		this.resultList = resultList;
	}

	public String getCMD() {
		return cmd;
	}

	public void setCMD(String cmd) {
		this.cmd = cmd;
	}

	public String getRESULT_CODE() {
		return resultCode;
	}

	public void setRESULT_CODE(String resultCode) {
		this.resultCode = resultCode;
	}
	
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// Uses the right-to-left alternating XOR with 0x3d and 0x0b. For a three-char string,
			// the outer two chars take 0x3d and the middle one takes 0x0b. Running it twice
			// restores the input.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x3d : 0x0b));
		}
		return new String(content);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("MypageAlertResult.decode", text);
    }
}
