package com.soldarix.utils.helper;

public final class StringHelper {

	/** str padded on the left with pad up to len characters; a longer str is kept whole. */
	public static String lpad(String str, int len, String pad) {
		StringBuilder sb = new StringBuilder(str == null ? "" : str);
		while (sb.length() < len) {
			sb.insert(0, pad);
		}
		return sb.toString();
	}

	/** num in len digits with leading zeros. */
	public static String padZero(int num, int len) {
		return lpad(String.valueOf(num), len, "0");
	}

	/** "" for null, else the trimmed text. */
	public static String null2trim(String str) {
		return str == null ? "" : str.trim();
	}
}
