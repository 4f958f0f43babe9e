package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebMemberUrl implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 서버로 부터 받은 가입 페이지 URL (Final URL+Path )
	 */
	@SerializedName("web_member_url")
	private String webMemberUrl;

	/**
	 * 서버로 부터 받은 입금 페이지 URL (Final URL+Path )
	 */
	@SerializedName("web_incoming_url")
	private String webIncomingUrl;

	/**
	 * 권한 정보 - Y/N
	 */
	@SerializedName("web_member_permision")
	private String webMemberPermision;

	/**
	 * @return the webMemberUrl
	 */
	public String getWebMemberUrl() {
		return webMemberUrl;
	}

	/**
	 * @param webMemberUrl the webMemberUrl to set
	 */
	public void setWebMemberUrl(String webMemberUrl) {
		this.webMemberUrl = webMemberUrl;
	}

	/**
	 * @return the webIncomingUrl
	 */
	public String getWebIncomingUrl() {
		return webIncomingUrl;
	}

	/**
	 * @param webIncomingUrl the webIncomingUrl to set
	 */
	public void setWebIncomingUrl(String webIncomingUrl) {
		this.webIncomingUrl = webIncomingUrl;
	}

	/**
	 * @return the webMemberPermision
	 */
	public boolean isWebMemberPermision() {
		// True only for exactly "Y"; null, lowercase "y", "N" or any other value gives false.
		return webMemberPermision != null ? "Y".equals(webMemberPermision) : false;
	}

	/**
	 * @param webMemberPermision the webMemberPermision to set
	 */
	public void setWebMemberermision(String webMemberPermision) {
		// Stores the raw string, and isWebMemberPermision does the "Y" check on every read.
		this.webMemberPermision = webMemberPermision;
	}

	/**
	 * The last character takes the first key and the one before it the second, alternating back to
	 * the start. Null input throws NullPointerException.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^32);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^104);
		}
		return new String(c);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("WebMemberUrl.decode", text);
    }

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("WebMemberUrl.decodeString", text);
    }
}
