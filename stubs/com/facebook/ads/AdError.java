package com.facebook.ads;

/** Stand-in for an Audience Network error: a code and its message. */
public class AdError {

	/** The only error this stand-in gives: there is no ad to fill the placement. */
	public static final AdError NO_FILL = new AdError(1001, "No fill");

	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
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
