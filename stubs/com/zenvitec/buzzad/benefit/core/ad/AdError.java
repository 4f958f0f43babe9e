package com.zenvitec.buzzad.benefit.core.ad;

/** Stand-in for an ad-benefit SDK error: why ads could not be had. */
public class AdError extends Exception {

	public enum ErrorType { NETWORK, EMPTY_RESPONSE, CHECK_REQUIRED, UNKNOWN }

	private final ErrorType errorType;

	public AdError(ErrorType errorType) {
		super(errorType.name());
		this.errorType = errorType;
	}

	public ErrorType getErrorType() {
		return errorType;
	}
}
