package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 인증서 해제 및 재발급 응답.
 */
public class UnLockKeyResponse implements Serializable {

	/**
	 * The UID is fixed, and changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;


	@SerializedName("RESULT_CODE")
	private String resultCode;

	@SerializedName("RESULT_MESSAGE")
	private String resultMessage;

	/**
	 * 인증서 변환을 위한 인증서 정보.
	 */
	@SerializedName("serverCert")
	private String serverCert;

	/**
	 * @return the resultCode
	 */
	public String getResultCode() {
		// Null if the JSON omitted "RESULT_CODE".
		return resultCode;
	}

	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * @return the resultMessage
	 */
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * @param resultMessage the resultMessage to set
	 */
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	/**
	 * @return the serverCert
	 */
	public String getServerCert() {
		return serverCert;
	}

	/**
	 * @param serverCert the serverCert to set
	 */
	public void setServerCert(String serverCert) {
		this.serverCert = serverCert;
	}

	/**
	 * Walks backwards two characters at a time, and the final character takes the first key. With
	 * an odd length the loop stops early with one character left.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^35);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^68);
		}
		return new String(c);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("UnLockKeyResponse.decodeString", text);
    }
}
