package com.fenlera.dto;

import unnamed.HiddenToken;

/**
 * An ad click result.
 * Its decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class AdClickResultData {
	public static String decodeString(String encoded) {
		return HiddenToken.of("AdClickResultData.decodeString", encoded);
	}
}
