/*
 * Shares single-digit protocol codes as string constants through an interface.
 */
package com.fenlera.constants;

public interface ProtocolConstants {
	String protocolCode5 = "5";
	String protocolCode2 = "2";
	String protocolCode1 = "1";
}
