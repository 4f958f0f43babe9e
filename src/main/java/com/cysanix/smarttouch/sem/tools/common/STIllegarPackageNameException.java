package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarPackageNameException extends Exception {

	public STIllegarPackageNameException(String message) {
		super(message);
	}

}
