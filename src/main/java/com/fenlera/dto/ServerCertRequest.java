package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 인증서 해제 및 재발급 요청 .
 */
public class ServerCertRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON keys come from the annotations, so the Java field names can change without changing
	 * the request.
	 */
	@SerializedName("CMD")
	private String cmd;

	@SerializedName("TOKEN")
	private String token;

	/**
	 * @return the cmd
	 */
	public String getCmd() {
		return cmd;
	}

	/**
	 * @param cmd the cmd to set
	 */
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Empty input returns empty, and the last character always takes the first key.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^39);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^17);
		}
		return new String(c);
	}
}
