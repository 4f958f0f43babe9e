/*
 * Receives the Gson-parsed reply to the affiliate card query, which has a result code and message,
 * one RESULT_DATA entry, and a RESULT_LIST with its own count.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * 제휴카드 정보 조회 결과
 */
public class AffiliateCardInfoResult  implements Serializable {

	@SerializedName("RESULT_CODE")
	private String resultCode;
	
	@SerializedName("RESULT_MESSAGE")
	private String resultMessage;
	
	/**
	 * Parsed separately from resultList, so it can differ from resultList.size(); it is 0 when the
	 * key is absent.
	 */
	@SerializedName("RESULT_LIST_CNT")
	private int resultListCount;
	
	private String command;
	
	@SerializedName("RESULT_DATA")
	private AffiliateCardInfoResultData resultData;
	
	/**
	 * Starts as an empty list, so an absent key leaves the getter returning an empty list, not
	 * null.
	 */
	@SerializedName("RESULT_LIST")
	ArrayList<AffiliateCardInfoResultData> resultList = new ArrayList<AffiliateCardInfoResultData>();

	public String getCommand() {
		return command;
	}
	public String getResultCode() {
		return resultCode;
	}
	public AffiliateCardInfoResultData getResultData() {
		return resultData;
	}
	public ArrayList<AffiliateCardInfoResultData> getResultList() {
		return resultList;
	}
	public int getResultListCount() {
		return resultListCount;
	}
	public String getResultMessage() {
		return resultMessage;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public void setResultData(AffiliateCardInfoResultData resultData) {
		this.resultData = resultData;
	}
	public void setResultList(ArrayList<AffiliateCardInfoResultData> resultList) {
		this.resultList = resultList;
	}
	public void setResultListCount(int resultListCount) {
		this.resultListCount = resultListCount;
	}
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		// Forwards a fixed class-and-method label and the argument to HiddenToken.of and reads no
		// field.
		return unnamed.HiddenToken.of("AffiliateCardInfoResult.decodeString", encoded);
	}
}
