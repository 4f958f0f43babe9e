package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarStIdException extends Exception {

	public STIllegarStIdException(String message) {
		super(message);
	}

}
