package com.soltato.util;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Copyright {

	/**
	 * Takes no input and keeps no state, so each call rebuilds the text from scratch.
	 */
	static public String notice() {
		try {
			StringBuffer ret = new StringBuffer();
			String part = StringCipher.decryptBytes5(1547711423, new byte[]{}, 1413089449, -991490203);
			Class bufferClass = ret.getClass();
			String methodName = StringCipher.decryptBytes3(656839646, 585447640, new byte[]{});
			// The parameter and argument arrays are sized by comparing a parsed StringCipher value
			// with a threshold, and the slot that gets filled is chosen the same way.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1729034497, 1272202264, -775159162, -1601665608)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-38}, 1317476891, 1790275288, 1629600597)) > 1 ? 1 : 0] = String.class;
			// The lookup uses the runtime class of ret, so a name absent there throws
			// NoSuchMethodException, which the catch below rethrows.
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1729034497, 1272202264, -775159162, -1601665608)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-38}, 1317476891, 1790275288, 1629600597)) > 1 ? 1 : 0] = part;
			// The invoked method's return value is cast back to StringBuffer and reused as the
			// buffer; any other return type would raise ClassCastException.
			ret = (StringBuffer) method.invoke(ret, args);

			// This exact call, with identical arguments, recurs twice further down before later
			// appends.
			part = StringCipher.decryptBytes8(new byte[]{}, -7446566, 738443215, -147511116, 1458264483);
			bufferClass = ret.getClass();
			methodName = StringCipher.decryptBytes3(656839646, 585447640, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1729034497, 1272202264, -775159162, -1601665608)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-38}, 1317476891, 1790275288, 1629600597)) > 1 ? 1 : 0] = String.class;
			method = bufferClass.getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1729034497, 1272202264, -775159162, -1601665608)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-38}, 1317476891, 1790275288, 1629600597)) > 1 ? 1 : 0] = part;
			ret = (StringBuffer) method.invoke(ret, args);

			part = StringCipher.decryptBytes5(-588227911, new byte[]{}, 1460617953, 136397477);
			bufferClass = ret.getClass();
			methodName = StringCipher.decryptBytes3(656839646, 585447640, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1729034497, 1272202264, -775159162, -1601665608)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-38}, 1317476891, 1790275288, 1629600597)) > 1 ? 1 : 0] = String.class;
			// Passes part directly as the varargs argument instead of a prepared Object array,
			// which invoke accepts the same way.
			ret = (StringBuffer) bufferClass.getMethod(methodName, paramTypes).invoke(ret, part);

			part = StringCipher.decryptBytes6(-646486551, -976185141, new byte[]{}, 2029662143);
			// From here on each append fetches its method in one chained lookup, with String.class
			// as the only parameter type.
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes2(326307241, new byte[]{}, -85104857);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes8(new byte[]{}, -7446566, 738443215, -147511116, 1458264483);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes8(new byte[]{}, -2084693613, -1980652433, 414713492, 347645423);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes1(new byte[]{}, -523169201, 916559872);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes6(-1112167856, 878528433, new byte[]{}, -1397845175);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes3(1779902294, 1448519491, new byte[]{});
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes8(new byte[]{}, -7446566, 738443215, -147511116, 1458264483);
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			part = StringCipher.decryptBytes12(-1924493518, -242952957, -559899856, -272285368, new byte[]{});
			ret = (StringBuffer) ret.getClass().getMethod(StringCipher.decryptBytes3(656839646, 585447640, new byte[]{}), String.class).invoke(ret, part);
			// Looks up a method with no parameters on the buffer and casts its result to String as
			// the return value.
			return (String) ret.getClass().getMethod(StringCipher.decryptBytes12(52108032, -517486191, -988706372, -166072654, new byte[]{})).invoke(ret);
		} catch (Throwable thrown) {
			// The throw keyword only satisfies the compiler's flow analysis, since sneakyThrow
			// itself throws; a failure inside an invoked method arrives here as
			// InvocationTargetException wrapping its cause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as it is, with
		// no RuntimeException wrapped around it.
		throw (T) thrown;
	}

}
