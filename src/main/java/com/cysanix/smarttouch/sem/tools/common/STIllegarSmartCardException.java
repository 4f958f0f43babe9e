package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarSmartCardException extends Exception {

	public STIllegarSmartCardException(String message) {
		super(message);
	}

}
