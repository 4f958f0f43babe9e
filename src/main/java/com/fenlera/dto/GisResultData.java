/*
 * Describes one store record from a GIS result list, with ids, names, two address forms, an area
 * code and name, a phone number, and x/y coordinates. Gson binds every field as a String through
 * its @SerializedName key. The static methods are independent of the instance fields.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GisResultData implements Serializable {

	@SerializedName("mstorId")
	private String mstorId;

	@SerializedName("mstorNm")
	private String mstorNm;

	@SerializedName("repreMstorId")
	private String repreMstorId;

	@SerializedName("repreMstorNm")
	private String repreMstorNm;

	@SerializedName("addr")
	private String addr;

	@SerializedName("roadAddr")
	private String roadAddr;

	@SerializedName("emd")
	private String emd;

	@SerializedName("emdNm")
	private String emdNm;

	@SerializedName("tel")
	private String tel;

	/**
	 * The coordinates are kept as strings, exactly as the JSON gives them. Callers that need
	 * numbers must parse them and handle null or badly formatted values themselves.
	 */
	@SerializedName("x")
	private String x;

	@SerializedName("y")
	private String y;

	public String getMstorId() {
		return mstorId;
	}

	public void setMstorId(String mstorId) {
		this.mstorId = mstorId;
	}

	public String getMstorNm() {
		return mstorNm;
	}

	public void setMstorNm(String mstorNm) {
		this.mstorNm = mstorNm;
	}

	public String getRepreMstorId() {
		return repreMstorId;
	}

	public void setRepreMstorId(String repreMstorId) {
		this.repreMstorId = repreMstorId;
	}

	public String getRepreMstorNm() {
		return repreMstorNm;
	}

	public void setRepreMstorNm(String repreMstorNm) {
		this.repreMstorNm = repreMstorNm;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getRoadAddr() {
		return roadAddr;
	}

	public void setRoadAddr(String roadAddr) {
		this.roadAddr = roadAddr;
	}

	public String getEmd() {
		return emd;
	}

	public void setEmd(String emd) {
		this.emd = emd;
	}

	public String getEmdNm() {
		return emdNm;
	}

	public void setEmdNm(String emdNm) {
		this.emdNm = emdNm;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}
	
	/**
	 * Builds the result in a new char array, going from the last character to the first. It XORs
	 * with 0x26 and 0x05 in turn. Applying it twice returns the original string, and an empty
	 * input gives an empty output.
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// The first key goes to the last character and to every second character before it.
			// For length 4, indices 3 and 1 take 0x26, and indices 2 and 0 take 0x05.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x26 : 0x05));
		}
		return new String(content);
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("GisResultData.decodeString", encoded);
	}
}
