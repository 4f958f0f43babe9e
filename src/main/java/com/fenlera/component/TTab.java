package com.fenlera.component;

import unnamed.HiddenToken;

/**
 * Tab texts of the tab views.
 * Its decode/decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class TTab {
	public static String decode(String encoded) {
		return HiddenToken.of("TTab.decode", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("TTab.decodeString", encoded);
	}
}
