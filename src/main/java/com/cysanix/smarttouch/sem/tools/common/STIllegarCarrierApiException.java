package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarCarrierApiException extends Exception {

	private String code = null;

	public STIllegarCarrierApiException(String message) {
		super(message);
	}

	/** The refusal's code (the UCP library reports it in UCPAuthInfo) and its message. */
	public STIllegarCarrierApiException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
