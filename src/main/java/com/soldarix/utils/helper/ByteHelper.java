package com.soldarix.utils.helper;

import com.skt.usp.utils.Util;


/**
 * Byte buffer helpers of the fixed-length packets. The C-style copies stand once, in
 * com.skt.usp.utils.Util; this class hands them on.
 */
public final class ByteHelper {

	public static int STRNCPYToSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		return Util.STRNCPYToSpace(dest, dest_pos, src, src_pos, len);
	}

	public static int BYTENCPY(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		return Util.BYTENCPY(dest, dest_pos, src, src_pos, len);
	}

	public static void MEMSET(byte[] buff, int startPos, byte defaultValue, int size) {
		Util.MEMSET(buff, startPos, defaultValue, size);
	}

	public static byte[] CloneBytes(byte[] b, int offset, int len) {
		return Util.CloneBytes(b, offset, len);
	}

	public static String MakeKSC5601String(byte[] str, int start, int len) {
		return Util.MakeKSC5601String(str, start, len);
	}

	public static byte[] hexStringToByteArray(String s) {
		return Util.hexStringToByteArray(s);
	}

	/** Upper-case hex of every byte, "" for null. */
	public static String toHexString(byte[] b) {
		if (b == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			sb.append(Character.toUpperCase(Character.forDigit((x >> 4) & 0x0f, 16)));
			sb.append(Character.toUpperCase(Character.forDigit(x & 0x0f, 16)));
		}
		return sb.toString();
	}

	/** Lower-case hex of every byte. */
	public static String byteArrayToHexString(byte[] b) {
		return toHexString(b).toLowerCase();
	}

	/** The EUC-KR bytes of source in a field of len bytes, padded with spaces (cut at len). */
	public static byte[] byteArrayToEuckrWithSpace(String source, int len) {
		byte[] out = new byte[len];
		MEMSET(out, 0, (byte) ' ', len);
		if (source != null) {
			byte[] src = source.getBytes(java.nio.charset.Charset.forName("EUC-KR"));
			System.arraycopy(src, 0, out, 0, Math.min(len, src.length));
		}
		return out;
	}

	public static byte[] byteArrayToEuckrWithSpaceByteArray(String source, int len) {
		return byteArrayToEuckrWithSpace(source, len);
	}
}
