package com.cysanix.smarttouch.sem.tools.common;

/**
 * Result of an SEM (or UCP) API call, handed to the application in SEMResultData (UCPResultData).
 * A worker may attach the server's error code as the message.
 */
public enum APIResultCode {
	SUCCESS(0),
	SUCCESS_NEED_REBOOT(1),
	ERROR_INVALID_PARAM(-1),
	ERROR_INVALID_STID(-2),
	ERROR_INVALID_PACKAGE(-3),
	ERROR_INVALID_COMPONENT_STATE(-4),
	ERROR_INVALID_SMARTCARD(-5),
	ERROR_COMPONENT_PERMISSION_FAIL(-6),
	ERROR_AID_PERMISSION_FAIL(-7),
	ERROR_NRMS_INTERACTION_FAIL(-8),
	ERROR_USP_INTERACTION_FAIL(-9),
	ERROR_OTA_INTERACTION_FAIL(-13),
	ERROR_URMS_INTERACTION_FAIL(-11),
	ERROR_INVALID_UCPSERVICE_STATE(-12),
	ERROR_UNKNOWN(-99);

	private final int code;
	private String message = null;

	APIResultCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
