package com.fenlera.dto;

import java.io.Serializable;

import unnamed.HiddenToken;

/** One tag of the server's tag list: its number and value, and the TPO schedule (interval, from, to). */
public class TagCheckItem implements Serializable {
	private String TAG_NO;
	private String TAG_VALUE;
	private String INTERVAL;
	private String FROM;
	private String TO;

	/** Stands in for a hidden string: an opaque token of the argument, never decoded text. */
	public static String decodeString(String encoded) {
		return HiddenToken.of("TagCheckItem.decodeString", encoded);
	}

	public String getTAG_NO() {
		return TAG_NO;
	}

	public String getTAG_VALUE() {
		return TAG_VALUE;
	}

	public String getINTERVAL() {
		return INTERVAL;
	}

	public String getFROM() {
		return FROM;
	}

	public String getTO() {
		return TO;
	}

	@Override
	public String toString() {
		return TAG_NO + "=" + TAG_VALUE;
	}
}
