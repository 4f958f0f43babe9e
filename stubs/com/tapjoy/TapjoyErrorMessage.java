package com.tapjoy;

/** Stand-in for a Tapjoy error message: its type and text. */
public class TapjoyErrorMessage {

	public enum ErrorType { INTERNAL_ERROR }

	private final ErrorType type;
	private final String message;

	public TapjoyErrorMessage(ErrorType type, String message) {
		this.type = type;
		this.message = message;
	}

	public ErrorType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + ": " + message;
	}
}
