package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarCarrierApiException extends Exception {

	public STIllegarCarrierApiException(String message) {
		super(message);
	}

}
