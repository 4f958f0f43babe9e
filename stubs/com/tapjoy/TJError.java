package com.tapjoy;

/** Stand-in for a Tapjoy error: its message. */
public class TJError {

	public final String message;

	public TJError(String message) {
		this.message = message;
	}
}
