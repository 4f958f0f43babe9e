package com.fenlera.content;

import unnamed.HiddenToken;

/** Hidden-string stand-in: decodeString returns an opaque token made from its argument, never a decoded text. */
public class Alarm {

	public static String decodeString(String value) {
		return HiddenToken.of("Alarm.decodeString", value);
	}
}
