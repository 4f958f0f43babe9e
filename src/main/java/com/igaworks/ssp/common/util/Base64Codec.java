/*
 * Builds the standard 64-character Base64 alphabet and a reverse lookup table once, in a static
 * initializer, then turns byte arrays into Base64 character arrays three input bytes at a time.
 * encodeString makes two reflective calls on its String argument, using method names taken from
 * StringCipher. It feeds the byte array returned by the second call into encode, which passes the
 * full array length to encodeWithLength. When the input is null, or the first reflective call
 * returns true, a StringCipher value is returned instead of an encoding.
 */
package com.igaworks.ssp.common.util;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;

/**
 * Base64 encoding utility.
 */
public class Base64Codec {

    /**
     * Filled by the static block in the order A–Z, a–z, 0–9, '+', '/'. So index 0 is 'A', 26 is
     * 'a', 52 is '0', 62 is '+' and 63 is '/'.
     */
    private static char[] alphabet = new char[64];
    /**
     * Maps an ASCII code back to its 6-bit index; codes outside the alphabet hold -1.
     */
    private static byte[] decodeTable = null;

    static {
        // i is shared by the three loops below, so each loop continues where the previous one
        // stopped: at 26 after the capitals, 52 after the lowercase letters and 62 after the
        // digits.
        char i = 0;
        char c = 'A';
        char c1 = 'a';
        char base64code = '0';

        for (; c <= 'Z'; i++) {
            alphabet[i] = c;
            c++;
        }

        while (c1 <= 'z') {
            alphabet[i] = c1;
            c1++;
            i++;
        }

        while (base64code <= '9') {
            alphabet[i] = base64code;
            base64code = (char)(base64code + '\001');
            i++;
        }

        // i is 62 here, so the last two slots, 62 and 63, receive '+' and '/'.
        alphabet[i + 0] = '+';
        alphabet[i + 1] = '/';
        decodeTable = new byte[128];

        // Pre-filling with -1 leaves every code that the alphabet does not use marked as invalid.
        for (int i1 = 0; i1 < decodeTable.length; i1++) {
            decodeTable[i1] = -1;
        }

        for (int j1 = 0; j1 < 64; j1++) {
            // Every alphabet character has a code below 128, so each char indexes inside the
            // 128-entry table.
            decodeTable[alphabet[j1]] = (byte) j1;
        }

    }
    
	public static String encodeString(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (s != null) {
			// enc becomes the single argument of the reflective call below; the same StringCipher
			// call also supplies the return value when s is null or that call yields true.
			String enc = StringCipher.decryptBytes8(new byte[] {}, 621470704, 1146389302,
					1944392100, -1321154505);
			// Each array size and slot index here comes from a parsed StringCipher number compared
			// with a threshold, so the size is 1 or 0 and the slot is 1 or 0; storing into the
			// array needs the slot to be below the size.
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
					453945289, 151833872, 83341628, -1813680983)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035,
					new byte[] { 64 })) > 1 ? 1 : 0] = Object.class;
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
					453945289, 151833872, 83341628, -1813680983)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035,
					new byte[] { 64 })) > 1 ? 1 : 0] = enc;
			// Invokes on s a public method looked up by a StringCipher name with an Object
			// parameter type; the Boolean result is unboxed by the if, so a null result throws
			// NullPointerException.
			Boolean result = (Boolean) s.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1246905270, 1460517303,
					-1701573229, 1833228583), parameterTypes).invoke(s, arguments);
			if (!result) {
				// Invokes a second method of s, named by StringCipher, casts its result to byte[]
				// and Base64-encodes the whole array.
				final String base64EncodedBytes = new String(encode((byte[])s.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1453683318, 1713669402,
						-861149887), new Class[Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035,
								new byte[] { 64 })) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes3(-28215096,
										1213808035, new byte[] { 64 })) > 1 ? 1 : 0])));
				return base64EncodedBytes;
			}
			return StringCipher.decryptBytes8(new byte[] {}, 621470704, 1146389302, 1944392100,
					-1321154505);
		}
		
		return StringCipher.decryptBytes8(new byte[] {}, 621470704, 1146389302, 1944392100,
				-1321154505);
	}
    
    public static char[] encode(byte[] s) {
        // A null array throws NullPointerException here, when its length is read.
        return encodeWithLength(s, s.length);
	}
    
    /**
     * Reads bytes in groups of three and writes four characters per group; output positions at or
     * beyond len are written as '='.
     */
    public static char[] encodeWithLength(final byte[] bytes, final int bytesLength) {
        
        // Number of output characters that carry data; the rest is '=' padding
        final int len = ((Integer.parseInt(StringCipher.decryptBytes1(new byte[] { -7 }, -1555738550, -685220620)) > 3 ? 4 : 3) * bytesLength
                + (Integer.parseInt(StringCipher.decryptBytes11(210208576, 23438715, -1355295149, new byte[] { -124 }, 25378310)) > 1 ? 2 : 1))
                / (Integer.parseInt(StringCipher.decryptBytes2(1055981399, new byte[] { 80 }, 724757259)) > 2 ? 3 : 2);
        final char[] chs = new char[((Integer.parseInt(StringCipher.decryptBytes11(210208576, 23438715, -1355295149,
				new byte[] { -124 }, 25378310)) > 1 ? 2 : 1) + bytesLength)
                / (Integer.parseInt(StringCipher.decryptBytes2(1055981399, new byte[] { 80 }, 724757259)) > 2 ? 3 : 2)
                * (Integer.parseInt(StringCipher.decryptBytes1(new byte[] { -7 }, -1555738550, -685220620)) > 5 ? 5 : 4)];
        
        // sidx walks the input and didx the output; both start at the 0-or-1 value chosen from a
        // parsed StringCipher number.
        int sidx = Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035, new byte[] { 64 })) > 1 ? 1 : 0;
        int didx = Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035, new byte[] { 64 })) > 1 ? 1 : 0;
        
        while (sidx < bytesLength) {
            int first = bytes[sidx++] & 0xff;
            int second;
            // A second or third byte missing from the last group is replaced by that same 0-or-1
            // value.
            if (sidx < bytesLength)
                second = bytes[sidx++] & 0xff;
            else
                second = Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035, new byte[] { 64 })) > 1 ? 1 : 0;
            int third;
            if (sidx < bytesLength)
                third = bytes[sidx++] & 0xff;
            else
                third = Integer.parseInt(StringCipher.decryptBytes3(-28215096, 1213808035, new byte[] { 64 })) > 1 ? 1 : 0;
            
            // The 24 bits are split into four 6-bit indexes; for input bytes 77 and 97, index0 is
            // 77>>>2 = 19 ('T') and index1 is (77&3)<<4 | 97>>>4 = 16|6 = 22 ('W').
            int index0 = first >>> 2;
            int index1 = (first & 3) << 4 | second >>> 4;
            int index2 = (second & 0xf) << 2 | third >>> 6;
            int index3 = third & 0x3f;
            
            chs[didx++] = alphabet[index0];
            chs[didx++] = alphabet[index1];
            // The last two characters of a group become '=' once didx reaches len, which pads a
            // short final group.
            chs[didx] = didx < len ? alphabet[index2] : '=';
            didx++;
            chs[didx] = didx < len ? alphabet[index3] : '=';
            didx++;
        }
        return chs;
    }
}
