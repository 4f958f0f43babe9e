package com.soldarix.util;

/**
 * Conversions of the card's replies: big-endian numbers and upper-case hex.
 */
public class ByteUtils {

	/** Upper-case hex of every byte: {0x90, 0x00} gives "9000". */
	public static String toHexString(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			sb.append("0123456789ABCDEF".charAt((x >> 4) & 0x0F));
			sb.append("0123456789ABCDEF".charAt(x & 0x0F));
		}
		return sb.toString();
	}

	public static String bytesToHexString(byte[] b) {
		return toHexString(b);
	}

	/** The bytes as one big-endian number: 00 00 03 E8 gives 1000. Throws for more than 4 bytes. */
	public static int toInt(byte[] b) {
		if (b.length > 4) {
			throw new IllegalArgumentException("more than 4 bytes");
		}
		int value = 0;
		for (byte x : b) {
			value = (value << 8) | (x & 0xFF);
		}
		return value;
	}

	public static int bytesToInt(byte[] b) {
		return toInt(b);
	}
}
