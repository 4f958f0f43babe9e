/*
 * Provides byte-array helpers that join two arrays, compare ranges and extract a slice. Joining
 * and slicing allocate the result array and fill it by invoking, through reflection, a static
 * five-argument method (Object, int, Object, int, int) on a class whose name is computed at run
 * time. The arguments are passed as source, source offset, destination, destination offset and
 * length, in that order. The method name, array sizes and slot indexes all come from parsed
 * computed strings, so the parameter and argument arrays must match that signature exactly. The
 * two-array overloads delegate to the ranged ones, using start offsets derived the same way.
 */
package com.soltato.jcaos.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ByteUtil {
	/**
	 * The result holds size1+size2 bytes. The first call is given b1's range with destination
	 * offset retOffset, and the second is given b2's range with destination offset size1, so b2's
	 * part starts right after b1's. Example: sizes 3 and 2 give a 5-byte array with b2's part at
	 * index 3.
	 */
	public static byte[] concat(byte[] b1, int offset1, int size1,
			byte[] b2, int offset2, int size2) {
		try {
			byte[] ret=new byte[size1+size2];
			int retOffset=Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0;

			Class<?> targetClass=Class.forName(StringCipher.decipherText(-1178159871, 959340411, new byte[]{}, 644135826, -283868939));
			String methodName=StringCipher.decryptString(new byte[]{}, 1678667031, -229330814);
			// parameterTypes is sized by a parsed comparison and each slot is filled at a computed
			// index; a slot left null, or any mismatch with the target's parameters, makes
			// getMethod throw NoSuchMethodException.
			Class[] parameterTypes=new Class[Integer.parseInt(StringCipher.decodeString(new byte[]{108}, -141148643, -196470433, -1969876655)) > 6 ? 6 : 5];
			parameterTypes[Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0]=Object.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) > 0 ? 1 : 0]=int.class;
			parameterTypes[Integer.parseInt(StringCipher.unmaskString(182178399, -1671113574, new byte[]{80}, 143656563)) > 3 ? 3 : 2]=Object.class;
			parameterTypes[Integer.parseInt(StringCipher.unmaskString(1200632639, 1800875071, new byte[]{-90}, 1885105032)) > 2 ? 3 : 2]=int.class;
			parameterTypes[Integer.parseInt(StringCipher.decodeText(509802288, new byte[]{110}, 1478563155, -844453787, 1868369938)) > 5 ? 5 : 4]=int.class;
			Method method=targetClass.getMethod(methodName, parameterTypes);

			Object[] arguments=new Object[Integer.parseInt(StringCipher.decodeString(new byte[]{108}, -141148643, -196470433, -1969876655)) > 4 ? 5 : 4];
			arguments[Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0]=b1;
			arguments[Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) > 0 ? 1 : 0]=offset1;
			arguments[2]=ret;
			arguments[3]=retOffset;
			arguments[4]=size1;
			// The target is invoked with null as its receiver, so it must be static; ret is filled
			// only through these calls, since nothing else here writes to it.
			method.invoke(null, arguments);

			// The second call repeats the lookup with the parameter types written out directly.
			Class.forName(StringCipher.decipherText(-1178159871, 959340411, new byte[]{}, 644135826, -283868939))
					.getMethod(StringCipher.decryptString(new byte[]{}, 1678667031, -229330814), Object.class, int.class, Object.class, int.class, int.class)
					.invoke(null, b2, offset2, ret, size1, size2);

			return ret;
		} catch (Throwable throwable) {
			// Every Throwable, including checked reflection exceptions, leaves through rethrow, so
			// the method needs no throws clause.
			throw rethrow(throwable);
		}
	}

	/**
	 * A null argument returns the other array itself rather than a copy, and two nulls return
	 * null, so a caller that modifies the result may modify an input.
	 */
	public static byte[] concat(byte[] b1, byte[] b2) {
		if (b1 == null) return b2;
		else if (b2 == null) return b1;

		return concat(b1, Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0, b1.length,
				b2, Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0, b2.length);
	}

	/**
	 * Compares size bytes starting at each offset and returns at the first difference; an offset
	 * plus size past the end of either array throws ArrayIndexOutOfBoundsException.
	 */
	public static boolean equals(byte[] b1, int offset1, byte[] b2, int offset2, int size) {
		for (int i = Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0; i < size; i++) {
			if (b1[offset1 + i] != b2[offset2 + i])
				return Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1;
		}

		return Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) > 0;
	}

	public static boolean equals(byte[] b1, byte[] b2) {
		// The identity check also covers the case where both are null; if only one is null,
		// reading its length throws NullPointerException.
		if (b1 == b2)
			return Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) > 0;

		// Arrays of different lengths are rejected before any byte is read, so the ranged
		// comparison always gets a size valid for both.
		if (b1.length != b2.length)
			return Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1;

		return equals(b1, Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0,
				b2, Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0, b1.length);
	}

	public static byte[] subBytes(byte[] bytes, int offset) throws ClassNotFoundException,IllegalAccessException,NoSuchMethodException,InvocationTargetException{
		// Slices to the end of the array by passing bytes.length as the end.
		return subBytes(bytes, offset, bytes.length);
	}

	/**
	 * Unlike concat, this method declares the reflection exceptions instead of routing them
	 * through rethrow, so callers must handle them.
	 */
	public static byte[] subBytes(byte[] bytes, int start, int end) throws ClassNotFoundException,IllegalAccessException,NoSuchMethodException,InvocationTargetException
	{
		// end is exclusive, so the slice holds end-start bytes; a start greater than end gives a
		// negative length and NegativeArraySizeException. Example: start 2 and end 5 copy 3 bytes.
		int len=end-start;
		byte[] ret=new byte[len];
		int retOffset=Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0;

		Class<?> targetClass=Class.forName(StringCipher.decipherText(-1178159871, 959340411, new byte[]{}, 644135826, -283868939));
		String methodName=StringCipher.decryptString(new byte[]{}, 1678667031, -229330814);
		Class[] parameterTypes=new Class[Integer.parseInt(StringCipher.decodeString(new byte[]{108}, -141148643, -196470433, -1969876655)) > 4 ? 5 : 4];
		parameterTypes[Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0]=Object.class;
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) > 0 ? 1 : 0]=int.class;
		parameterTypes[Integer.parseInt(StringCipher.unmaskString(182178399, -1671113574, new byte[]{80}, 143656563)) > 1 ? 2 : 1]=Object.class;
		parameterTypes[Integer.parseInt(StringCipher.unmaskString(1200632639, 1800875071, new byte[]{-90}, 1885105032)) > 2 ? 3 : 2]=int.class;
		parameterTypes[Integer.parseInt(StringCipher.decodeText(509802288, new byte[]{110}, 1478563155, -844453787, 1868369938)) > 3 ? 4 : 3]=int.class;
		Method method=targetClass.getMethod(methodName, parameterTypes);

		Object[] arguments=new Object[Integer.parseInt(StringCipher.decodeString(new byte[]{108}, -141148643, -196470433, -1969876655)) > 4 ? 5 : 4];
		arguments[Integer.parseInt(StringCipher.decipherText(1457113702, -417929033, new byte[]{}, -1280569604, 303965340)) > 1 ? 1 : 0]=bytes;
		arguments[Integer.parseInt(StringCipher.decryptBytes3(2055082976, 412271862, new byte[]{76})) <= 0 ? 0 : 1]=start;
		arguments[2]=ret;
		arguments[3]=retOffset;
		arguments[4]=len;
		method.invoke(null, arguments);

		return ret;

	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so the throwable is thrown
		// unchanged; the declared RuntimeException return only lets callers write throw
		// rethrow(...), and no value is ever returned.
		throw (T) thrown;
	}
}
