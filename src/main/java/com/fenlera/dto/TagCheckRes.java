package com.fenlera.dto;

import java.io.Serializable;
import java.util.List;

import unnamed.HiddenToken;

/** The server's tag answer: the TPO parameters (param) or the tag list (list). */
public class TagCheckRes implements Serializable {
	private TagCheckItem param;
	private List<TagCheckItem> list;

	/** Stand in for hidden strings: an opaque token of the argument, never decoded text. */
	public static String decode(String encoded) {
		return HiddenToken.of("TagCheckRes.decode", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("TagCheckRes.decodeString", encoded);
	}

	public TagCheckItem getParam() {
		return param;
	}

	public List<TagCheckItem> getList() {
		return list;
	}
}
