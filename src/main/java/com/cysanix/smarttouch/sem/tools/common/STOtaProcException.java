/*
 * Checked exception that carries an error code next to its message. The no-argument and
 * message-only constructors set the code to a fixed decrypted string, and the two-argument
 * constructor keeps that value when it is given null.
 */
package com.cysanix.smarttouch.sem.tools.common;

import unnamed.StringCipher;

public class STOtaProcException extends Exception {

	private static final long SERIAL_VERSION_ID = 5168371464280083468L;
	/**
	 * The field initializer runs before every constructor body, so a null errorCode passed to the
	 * two-argument constructor leaves this value in place.
	 */
	private String errorCode = StringCipher.decryptBytes9(-1230170279,new byte[]{},981557711,148997994,2005067923);

	public STOtaProcException() {
		super();
		errorCode = StringCipher.decryptBytes9(-1230170279,new byte[]{},981557711,148997994,2005067923);
	}

	public STOtaProcException(String message) {
		super(message);
		errorCode = StringCipher.decryptBytes9(-1230170279,new byte[]{},981557711,148997994,2005067923);
	}	
	
	public STOtaProcException(String message, String errorCode) {
		super(message);
		if(errorCode != null)
			this.errorCode = errorCode;
	}
	
	public String getErrorCode()
	{
		return errorCode;
	}

}
