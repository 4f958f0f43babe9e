package com.fenlera.constants;

import unnamed.HiddenToken;

/**
 * Push (GCM) constants.
 * Its decode/decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class GCMConstants {
	public static String decode(String encoded) {
		return HiddenToken.of("GCMConstants.decode", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("GCMConstants.decodeString", encoded);
	}
}
