package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAroundProductRequestData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("xCrdn")
	private String xCrdn;
	
	@SerializedName("yCrdn")
	private String yCrdn;
	
	/**
	 * Kept as a String, so Gson writes it as a quoted JSON string, e.g. "1" rather than 1.
	 */
	@SerializedName("pageIndex")
	private String pageIndex;
	
	@SerializedName("radius")
	private String radius;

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

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}
	
	/**
	 * For a two-character input, the second character is XORed with 0x0a and the first with 0x07;
	 * null throws.
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x0a : 0x07));
		}
		return new String(content);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("MyAroundProductRequestData.decodeString", text);
    }
}
