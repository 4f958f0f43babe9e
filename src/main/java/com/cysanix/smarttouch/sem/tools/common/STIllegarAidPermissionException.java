package com.cysanix.smarttouch.sem.tools.common;

public class STIllegarAidPermissionException extends Exception {

	public STIllegarAidPermissionException(String message) {
		super(message);
	}

}
