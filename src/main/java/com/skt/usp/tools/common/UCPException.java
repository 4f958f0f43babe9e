package com.skt.usp.tools.common;

/** A UCP API's failure as the application sees it: the result code's message. */
public class UCPException extends Exception {

	public UCPException(String message) {
		super(message);
	}
}
