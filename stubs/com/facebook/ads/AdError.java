package com.facebook.ads;

/** Stand-in for an Audience Network error (the program reads nothing of it). */
public class AdError {

	/** The only error this stand-in gives: there is no ad to fill the placement. */
	public static final AdError NO_FILL = new AdError();

	private AdError() {
	}
}
