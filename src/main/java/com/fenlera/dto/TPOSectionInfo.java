package com.fenlera.dto;

import unnamed.HiddenToken;

/**
 * A TPO section of the main screen.
 * Its decode/decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class TPOSectionInfo {
	public static String decode(String encoded) {
		return HiddenToken.of("TPOSectionInfo.decode", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("TPOSectionInfo.decodeString", encoded);
	}
}
