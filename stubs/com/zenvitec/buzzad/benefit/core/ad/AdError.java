package com.zenvitec.buzzad.benefit.core.ad;

/** Stand-in for an ad-benefit SDK error: why ads could not be had. */
public class AdError extends Exception {

	public enum ErrorType { EMPTY_RESPONSE }

	public AdError(ErrorType errorType) {
		super(errorType.name());
	}
}
