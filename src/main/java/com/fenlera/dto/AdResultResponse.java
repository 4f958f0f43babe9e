package com.fenlera.dto;

import java.io.Serializable;

import unnamed.HiddenToken;

/**
 * The ad server's answer to an install report.
 * Its iIIIiiiiiIIi/decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class AdResultResponse implements Serializable {
	public static String iIIIiiiiiIIi(String encoded) {
		return HiddenToken.of("AdResultResponse.iIIIiiiiiIIi", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("AdResultResponse.decodeString", encoded);
	}

	private String returnCode;
	private String resultCode;
	private String resultMessage;

	public String getReturnCode() {
		return returnCode;
	}
}
