package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LimitRestorationCount implements Serializable {

	private static final long serialVersionUID = 3925248012518373201L;
	
	/**
	 * Keys are case-sensitive, so the JSON must send "Count", not "count".
	 */
	@SerializedName("Count")
	private String Count;

	public String getCount() {
		return Count;
	}

	public void setCount(String count) {
		Count = count;
	}
	
	/**
	 * The last character gets 0x64, the previous one 0x69, alternating; null input throws.
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x64 : 0x69));
		}
		return new String(content);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("LimitRestorationCount.decode", text);
    }
}
