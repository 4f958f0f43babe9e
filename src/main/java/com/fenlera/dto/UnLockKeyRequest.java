package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Key 해제 요청.
 */
public class UnLockKeyRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("CMD")
	private String cmd;

	@SerializedName("TOKEN")
	private String token;

	/**
	 * 전화번호
	 */
	@SerializedName("tel_no")
	private String telNo;

	/**
	 * 회원 번호
	 */
	@SerializedName("mbr_id")
	private String mbrId;

	/**
	 * 현재일자
	 */
	@SerializedName("cur_date")
	private String curDate;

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
	 * @return the telNo
	 */
	public String getTelNo() {
		return telNo;
	}

	/**
	 * @param telNo the telNo to set
	 */
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	/**
	 * @param curDate the curDate to set
	 */
	public void setCurDate(String curDate) {
		// curDate and mbrId have no getters, but Gson reads fields directly, so they are still
		// written as "cur_date" and "mbr_id".
		this.curDate = curDate;
	}

	/**
	 * @param mbrId the mbrId to set
	 */
	public void setMbrId(String mbrId) {
		this.mbrId = mbrId;
	}

	/**
	 * The key depends on distance from the end, not on index, and a one-character string uses only
	 * the first key.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^17);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^100);
		}
		return new String(c);
	}
}
