package com.igaworks.ssp;

/** Stand-in for an IGAWorks SSP error: its code and message. */
public class SSPErrorCode {

	/** The only error this stand-in gives: there is no ad to show. */
	public static final int NO_AD = 1;

	private final int errorCode;
	private final String errorMessage;

	public SSPErrorCode(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
