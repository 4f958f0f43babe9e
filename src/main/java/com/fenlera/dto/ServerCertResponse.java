package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 인증서 해제 및 재발급 응답.
 */
public class ServerCertResponse implements Serializable {

	/**
	 * The UID is fixed, and changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("RESULT_CODE")
	private String resultCode;

	@SerializedName("RESULT_MESSAGE")
	private String resultMessage;

	/**
	 * 변환할 인증서 정보
	 */
	@SerializedName("serverCert")
	private String serverCert;

	/**
	 * @return the resultCode
	 */
	public String getResultCode() {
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
		// Null when the response carried no "serverCert" key.
		return serverCert;
	}

	/**
	 * @param serverCert the serverCert to set
	 */
	public void setServerCert(String serverCert) {
		this.serverCert = serverCert;
	}

	/**
	 * Pairs are taken from the end, so with an odd length index 0 takes the first key and with an
	 * even length the second.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^115);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^66);
		}
		return new String(c);
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("ServerCertResponse.decodeString", encoded);
	}
}
