/*
 * Describes one nearby product: its coordinates, name, thumbnail URL, id, distance, selling price
 * and a points total. Gson fills each value as a raw String under its @SerializedName key. The
 * static text helpers stand apart from the instance data.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAroundProductResultData implements Serializable {

	@SerializedName("xCrdn")
	private String xCrdn;
	
	@SerializedName("yCrdn")
	private String yCrdn;
	
	@SerializedName("prdNm")
	private String prdNm;
	
	@SerializedName("thumbImgUrl")
	private String thumbImgUrl;
	
	@SerializedName("prdId")
	private String prdId;
	
	/**
	 * The distance, like the price and points fields below it, is kept as text. Any arithmetic or
	 * sorting needs parsing first, or "10" would sort before "9".
	 */
	@SerializedName("distanceVal")
	private String distanceVal;
	
	@SerializedName("sellPrc")
	private String sellPrc;
	
	@SerializedName("mbrsPntTot")
	private String mbrsPntTot;

	public String getxCrdn() {
		return xCrdn;
	}

	public void setxCrdn(String xCrdn) {
		this.xCrdn = xCrdn;
	}

	public String getyCrdn() {
		return yCrdn;
	}

	public void setyCrdn(String yCrdn) {
		this.yCrdn = yCrdn;
	}

	public String getPrdNm() {
		return prdNm;
	}

	public void setPrdNm(String prdNm) {
		this.prdNm = prdNm;
	}

	public String getThumbImgUrl() {
		return thumbImgUrl;
	}

	public void setThumbImgUrl(String thumbImgUrl) {
		this.thumbImgUrl = thumbImgUrl;
	}

	public String getPrdId() {
		return prdId;
	}

	public void setPrdId(String prdId) {
		this.prdId = prdId;
	}

	public String getDistanceVal() {
		return distanceVal;
	}

	public void setDistanceVal(String distanceVal) {
		this.distanceVal = distanceVal;
	}

	public String getSellPrc() {
		return sellPrc;
	}

	public void setSellPrc(String sellPrc) {
		this.sellPrc = sellPrc;
	}

	public String getMbrsPntTot() {
		return mbrsPntTot;
	}

	public void setMbrsPntTot(String mbrsPntTot) {
		this.mbrsPntTot = mbrsPntTot;
	}
	
	/**
	 * Walks the input from its last character to its first, XORing with 0x43 and 0x3b in turn.
	 * Calling it on its own output gives back the input. Null throws at param.length().
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// For length 5, indices 4, 2 and 0 take 0x43, and indices 3 and 1 take 0x3b.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x43 : 0x3b));
		}
		return new String(content);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("MyAroundProductResultData.decodeString", text);
    }

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("MyAroundProductResultData.decryptString", text);
    }

    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("MyAroundProductResultData.xorDecode", text);
    }
}
