package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * UserNo에 대한 배열/단일 정보.
 */
public class UserCheckItem implements Serializable {

	/**
	 * This UID must stay unchanged, or items serialized earlier will be rejected.
	 */
	private static final long serialVersionUID = 7843580619326176014L;

	@SerializedName("UserNo")
	private String userNo;

	@SerializedName("replCd")
	private String replCd;

	@SerializedName("errMsg")
	private String errMsg;

	/**
	 * @return the userNo
	 */
	public String getUserNo() {
		return userNo;
	}

	/**
	 * @param userNo the userNo to set
	 */
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	/**
	 * @return the replCd
	 */
	public String getReplCd() {
		return replCd;
	}

	/**
	 * @param replCd the replCd to set
	 */
	public void setReplCd(String replCd) {
		this.replCd = replCd;
	}

	/**
	 * @return the errMsg
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * @param errMsg the errMsg to set
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * Pairs are processed from the end, so an odd-length string leaves index 0 with the first key.
	 * Empty input returns an empty string.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^23);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^87);
		}
		return new String(c);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("UserCheckItem.decode", text);
    }
}
