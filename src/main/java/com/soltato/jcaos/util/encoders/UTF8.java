/*
 * Converts between Java strings and UTF-8 byte arrays by hand. encode walks the string's chars and
 * picks a one-, two-, three- or four-byte form by range, merging a surrogate pair into one code
 * point first. Each byte goes to a ByteArrayOutputStream through reflectively looked-up methods
 * whose names come from StringCipher at run time. decode makes two passes: the first sizes the
 * char array from lead bytes, and the second rebuilds chars and surrogate pairs. Exceptions from
 * either path reach callers unchecked through rethrowUnchecked.
 */
package com.soltato.jcaos.util.encoders;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public final class UTF8 {
	public static byte[] encode(String source) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The char array comes from a reflective call on the string. The method name and the
			// lengths of the parameter and argument arrays are all computed from StringCipher
			// values.
			char[] chars = (char[]) source.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050779087, 552816438), new Class[Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0]).invoke(source, new Object[Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0]);

			int idx;
			// The start index is 1 when the parsed StringCipher value exceeds 1, otherwise 0.
			for(idx = Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0; idx < chars.length; ++idx) {
				char ch = chars[idx];
				// A char below 128 is passed as one int to a one-int stream method named at run
				// time.
				if (ch < 128) {
					Class outClass = out.getClass();
					String methodName = StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 40742753, 694677073, 1851756712, -1547993343)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0] = int.class;
					Method method = outClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 40742753, 694677073, 1851756712, -1547993343)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0] = (int) ch;
					method.invoke(out, args);
				} else if (ch < 2048) {
					// Two-byte form for 128..2047. For example, U+00E9 (233) gives 233>>6|192 =
					// 0xC3, then 233&63|128 = 0xA9.
					int n = ch >> 6 | 192;
					Class outClass = out.getClass();
					String methodName = StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 40742753, 694677073, 1851756712, -1547993343)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0] = int.class;
					Method method = outClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 40742753, 694677073, 1851756712, -1547993343)) > 0 ? 1 : 0];
					args[0] = n;
					method.invoke(out, args);
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { ch & 63 | 128 });
				} else if (ch >= '\ud800' && ch <= '\udfff') {
					++idx;
					if (idx >= chars.length) {
						throw new IllegalStateException(Resource.getErrMsg(StringCipher.decryptBytes10(-389992999, -2068961643, new byte[] {}, 485677243, -280563620)));
					}

					char low = chars[idx];
					// A first char above 0xDBFF is a low surrogate with no high half before it, so
					// it is rejected.
					if (ch > '\udbff') {
						throw new IllegalStateException(Resource.getErrMsg(StringCipher.decryptBytes10(-389992999, -2068961643, new byte[] {}, 485677243, -280563620)));
					}

					// For example, high 0xD83D and low 0xDE00 give (0x3D<<10 | 0x200) + 0x10000 =
					// 0x1F600.
					int codePoint = ((ch & 1023) << 10 | low & 1023) + 65536;
					// 0x1F600 becomes the bytes F0 9F 98 80: the top 3 bits, then three 6-bit
					// groups, each marked with 10 in its high bits.
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { codePoint >> 18 | 240 });
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { codePoint >> 12 & 63 | 128 });
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { codePoint >> 6 & 63 | 128 });
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { codePoint & 63 | 128 });
				} else {
					// Three-byte form for chars from 2048 up that are not surrogates. For example,
					// U+20AC gives E2 82 AC.
					int n = ch >> 12 | 224;
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { n });
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { ch >> 6 & 63 | 128 });
					out.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1394846347, -883160584), new Class[] { int.class }).invoke(out, new Object[] { ch & 63 | 128 });
				}
			}

			// The result comes from a no-argument stream method whose name is computed at run
			// time.
			return (byte[]) out.getClass().getMethod(StringCipher.decryptBytes9(1154247150, new byte[] {}, -401356884, 2058905169, -36793293)).invoke(out);
		} catch (Throwable thrown) {
			// Surrogate errors and reflection failures alike leave through rethrowUnchecked,
			// undeclared.
			throw rethrowUnchecked(thrown);
		}
	}

	public static String decode(byte[] bytes) {
		// The counter's starting value comes from the same parsed comparison as the loop starts in
		// encode.
		int maxCharsNeeded = Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0;

		int byteIndex;
		// Each pass of the loop counts one char. The 240 mask is tested first because a 0xF0 lead
		// byte also matches the 224 and 192 masks.
		for(byteIndex = Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0; byteIndex < bytes.length; ++maxCharsNeeded) {
			if ((bytes[byteIndex] & 240) == 240) {
				// four-byte sequences become a surrogate pair
				++maxCharsNeeded;
				byteIndex += 4;
			} else if ((bytes[byteIndex] & 224) == 224) {
				byteIndex += 3;
			} else if ((bytes[byteIndex] & 192) == 192) {
				byteIndex += 2;
			} else {
				// Any other byte counts as one char, continuation bytes included.
				++byteIndex;
			}
		}

		// The array is sized to the count, so the second pass must step through the bytes exactly
		// as the first did.
		char[] chars = new char[maxCharsNeeded];
		int charIndex = Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0;

		for(byteIndex = Integer.parseInt(StringCipher.decryptBytes12(1013480299, -1900843295, 124555448, 2023756544, new byte[] {106})) > 1 ? 1 : 0; byteIndex < bytes.length; ++byteIndex) {
			if ((bytes[byteIndex] & 240) == 240) {
				// Four-byte decode keeps the lead's low 4 bits. For example, F0 9F 98 80 gives
				// 0x1F600. The offsets of the three following bytes come from parsed comparisons.
				int codePoint = (bytes[byteIndex] & 15) << 18 | (bytes[byteIndex + (Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 40742753, 694677073, 1851756712, -1547993343)) > 0 ? 1 : 0)] & 63) << 12 | (bytes[byteIndex + (Integer.parseInt(StringCipher.decryptBytes10(2055040790, 1761715751, new byte[] {}, -399226046, -1150047545)) > 1 ? 2 : 1)] & 63) << 6 | bytes[byteIndex + (Integer.parseInt(StringCipher.decryptBytes11(-1939359192, 2143048518, 1898960449, new byte[] {-122}, 853714308)) > 2 ? 3 : 2)] & 63;
				// If the comparisons take the 65536, 55296 and 56320 branches, 0x1F600 gives
				// offset 0xF600, a high half of 0xD83D and a low half of 0xDE00.
				int offset = codePoint - (Integer.parseInt(StringCipher.decryptBytes5(995521680, new byte[] {}, -694062372, -297681743)) > 65535 ? 65536 : 65535);
				char high = (char)((Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -95097506, 1009308619, -895411849, -850107178)) > 55297 ? 55297 : 55296) | offset >> 10);
				char low = (char)(offset & 1023 | (Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 1287522528, 1854058050, -86796303)) > 56321 ? 56321 : 56320));
				chars[charIndex++] = high;
				chars[charIndex++] = low;
				// Together with the loop's ++, this skips all four bytes.
				byteIndex += 3;
			} else {
				char ch;
				if ((bytes[byteIndex] & 224) == 224) {
					// For example, E2 82 AC gives (2<<12) | (2<<6) | 0x2C = 0x20AC.
					ch = (char)((bytes[byteIndex] & 31) << 12 | (bytes[byteIndex + 1] & 63) << 6 | bytes[byteIndex + 2] & 63);
					byteIndex += 2;
				} else if ((bytes[byteIndex] & 192) == 192) {
					// For example, C3 A9 gives (3<<6) | 41 = 233.
					ch = (char)((bytes[byteIndex] & 63) << 6 | bytes[byteIndex + 1] & 63);
					++byteIndex;
				} else {
					// Masking with 255 turns the signed byte into 0..255 before the cast to char.
					ch = (char)(bytes[byteIndex] & 255);
				}

				chars[charIndex++] = ch;
			}
		}

		return new String(chars);
	}

	/**
	 * The cast to the erased type T lets any Throwable be thrown without a declaration. Returning
	 * RuntimeException lets callers write throw rethrowUnchecked(...) so the compiler sees that
	 * the path ends.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
