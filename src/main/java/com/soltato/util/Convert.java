package com.soltato.util;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Convert {

	public Convert() {
	}

	public static String copyright() {
		return Copyright.notice();
	}

	/**
	 * Parses a hexadecimal string, two characters per byte.
	 */
	public static byte[] toByteArray(String src) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gets the length by reflectively invoking a String method chosen by a StringCipher name
		// and unboxing its Integer result; a null src fails with NullPointerException at getClass
		// before any lookup.
		int srcLen = ((Integer) src.getClass().getMethod(StringCipher.decryptBytes7(1015477936, 1316350378, -1894138430, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0]).invoke(src, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0])).intValue();
		// Compares the length's remainder against one of two constants; a match only prints a
		// message and the conversion still runs, so characters beyond the last full pair are
		// dropped by the integer divisions below.
		if (srcLen % (Integer.parseInt(StringCipher.decryptBytes5(749946094, new byte[]{104}, 1404389942, 25969054)) > 3 ? 3 : 2) == (Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0)) {
			PrintStream stdout = System.out;
			String msg = StringCipher.decryptBytes12(428618164, 1884903573, -174972005, 947573337, new byte[]{});
			Class stdoutClass = stdout.getClass();
			String methodName = StringCipher.decryptBytes1(new byte[]{}, -588827881, -1519341065);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0] = String.class;
			// The print method is found on the runtime class of System.out by name and parameter
			// types, so a replaced stream whose class lacks it throws NoSuchMethodException.
			Method stdoutMethod = stdoutClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0] = msg;
			stdoutMethod.invoke(stdout, args);
		}
		// Sizes the result as half the reflected length, for example 6 characters give 3 bytes and
		// 7 characters also give 3.
		byte[] ret = new byte[((Integer) src.getClass().getMethod(StringCipher.decryptBytes7(1015477936, 1316350378, -1894138430, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0]).invoke(src, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0])).intValue() / 2];
		for (int i = 0; i < (srcLen / 2); i++) {
			int start = i * 2;
			// Takes the two characters from start to start + 2 through a reflectively found method
			// with two int parameters whose result is cast to String.
			String temp = (String) src.getClass().getMethod(StringCipher.decryptBytes7(553082491, -2035795416, 1143295905, new byte[]{}), Integer.TYPE, Integer.TYPE).invoke(src, Integer.valueOf(start), Integer.valueOf(start + 2));
			// Calls a static method with parameters (String, int) on a class loaded by name,
			// passing radix 16; byteValue keeps only the low 8 bits of the returned Integer, so
			// values from 128 to 255 become negative bytes, and any exception thrown inside that
			// method arrives wrapped in InvocationTargetException.
			ret[i] = ((Integer) Class.forName(StringCipher.decryptBytes7(1224931029, 1184173953, 1097486017, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 50226061, -2042193571, -1204748464), String.class, Integer.TYPE).invoke(null, temp, Integer.valueOf(16))).byteValue();
		}
		return ret;
	}

	/**
	 * Splits each int into four bytes, most significant first.
	 */
	public static byte[] toByteArray(int[] src) {
		byte[] ret = new byte[src.length * (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 3 ? 4 : 3)];
		int i = Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0;
		// With the start index at 0 and the divisors at 4, i runs 0, 4, 8 and so on while src[i /
		// 4] visits each int once; an input of {0x01020304} then gives the bytes 1, 2, 3, 4. An
		// empty src gives an empty array because the loop never runs.
		for (; i < ret.length; i += 4) {
			// The unsigned shift plus & 0xff isolates each 8-bit slice, so negative ints split
			// without sign smearing; the byte cast then turns slices above 127 into negative
			// bytes.
			ret[i] = (byte) (src[i / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4)] >>> 24 & 0xff);
			ret[(Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0) + i] = (byte) (src[i / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4)] >>> 16 & 0xff);
			ret[(Integer.parseInt(StringCipher.decryptBytes5(749946094, new byte[]{104}, 1404389942, 25969054)) > 3 ? 3 : 2) + i] = (byte) (src[i / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 3 ? 4 : 3)] >>> 8 & 0xff);
			ret[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{108}, 2076916733, 976850804, -730032488, -1112084029)) > 4 ? 4 : 3) + i] = (byte) (src[i / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 3 ? 4 : 3)] & 0xff);
		}
		return ret;
	}

	/**
	 * Packs bytes into ints, filling from the end of both arrays.
	 */
	public static int[] toIntArray(byte[] src) {
		// Sizes the result as (length + a) / b, with a and b each picked from two constants; with
		// 3 and 4 this rounds length / 4 up, so 5 bytes need 2 ints.
		int[] ret = new int[(src.length + (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{108}, 2076916733, 976850804, -730032488, -1112084029)) > 4 ? 4 : 3)) / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 3 ? 4 : 3)];
		int tempIdx = Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0;
		int shiftLength = src.length - (Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0);
		// Walks src from its last byte back to index 0 while tempIdx counts up, so the last byte
		// lands in the lowest bits of the last int.
		while (shiftLength >= 0) {
			int temp = ret.length - (Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0);
			int target = temp - tempIdx / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4);
			// Maps the signed byte to 0..255, for example -1 becomes 255, so the shift below never
			// spreads sign bits.
			int value = src[shiftLength] < 0 ? src[shiftLength] + 256 : (int) src[shiftLength];
			// XOR into the zero-filled slot only places the byte, because each shift position is
			// hit once per int; with divisor 4 and start 0, src {1, 2, 3, 4, 5} gives {0x00000001,
			// 0x02030405}.
			ret[target] ^= value << tempIdx % (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4) * 8;
			shiftLength--;
			tempIdx++;
		}
		return ret;
	}

	/**
	 * Packs the first validLength bytes into ints, filling from the end.
	 */
	public static int[] toIntArray(byte[] src, int validLength) {
		// Uses the same back-to-front packing as the one-argument form, with its own constant pick
		// for the size; bytes past validLength are never read, and a validLength above src.length
		// makes the first read throw ArrayIndexOutOfBoundsException.
		int[] ret = new int[(validLength + (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{108}, 2076916733, 976850804, -730032488, -1112084029)) > 2 ? 3 : 2)) / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 3 ? 4 : 3)];
		int tempIdx = Integer.parseInt(StringCipher.decryptBytes10(-1161094547, -1132479806, new byte[]{32}, -488053037, -725218592)) > 1 ? 1 : 0;
		int shiftLength = validLength - (Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0);
		while (shiftLength >= 0) {
			int temp = ret.length - (Integer.parseInt(StringCipher.decryptBytes5(53137015, new byte[]{-124}, -1192883124, -669946901)) > 0 ? 1 : 0);
			int target = temp - tempIdx / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4);
			int value = src[shiftLength] < 0 ? src[shiftLength] + 256 : (int) src[shiftLength];
			ret[target] ^= value << tempIdx % (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-45}, -274089378, -44877142, 1152550974, 1709045919)) > 5 ? 5 : 4) * 8;
			shiftLength--;
			tempIdx++;
		}
		return ret;
	}
}
