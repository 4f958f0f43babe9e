package com.skt.usp.tools.common;

/** The UCP service is not bound or has no carrier privileges for the SEIO agent. */
public class USPIllegarUcpServiceException extends Exception {

	public USPIllegarUcpServiceException(String message) {
		super(message);
	}
}
