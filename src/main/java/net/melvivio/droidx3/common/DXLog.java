/*
 * Provides five level methods that each build a text line from a decoded prefix, the caller's
 * name, a decoded separator and the message, using only reflective calls on StringBuilder. Each
 * method first checks GlobalValues.getDXLogView() and does nothing more when it is false. The
 * chain runs in a fixed order: a two-parameter (int, String) call on an empty builder, three
 * single-String calls that feed each returned builder into the next step, and a no-argument call
 * that yields the final String. LOGE, LOGW, LOGI and LOGD catch every Throwable and rethrow it
 * unchanged through sneakyThrow, while LOGV declares its reflective exceptions instead. The only
 * shared state is the static TAG and the global flag.
 */
package net.melvivio.droidx3.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

// 로그 문자열은 리플렉션으로 조립되며 어디에도 출력되지 않는다.
public class DXLog {

	/**
	 * Evaluated once when DXLog is initialised, so an exception from StringCipher or the decoder
	 * surfaces as ExceptionInInitializerError on the first use of any level method.
	 */
	private static final String TAG = DroidXState.decodeString(StringCipher.decryptBytes4(-623412538, 141185042, 1391691461, new byte[]{}));

	//  논리적인 오류 에러(오류 메세지)
	public static void LOGE(String ErrName, String ErrMessage){
		// The whole body sits in one try, so a failed parse, lookup, invoke or cast all reach the
		// same catch.
		try {
			// The flag is read on every call, so toggling it takes effect on the next log call,
			// and when it is false no decryption or reflection runs at all.
			if (GlobalValues.getDXLogView()){
				ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, 295676222, 529061973, -551613518, 157592556));
				// StringBuilder is final, so this is always StringBuilder.class, and getMethod
				// below sees only its public methods, including inherited ones.
				Class clazz = new StringBuilder().getClass();
				// Parsing throws NumberFormatException if the decrypted text is not an integer;
				// otherwise the comparison with 1 fixes the value at 0 or 1.
				int arg = Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0;
				String arg1 = DroidXState.decodeString(StringCipher.decryptBytes9(846092085, new byte[]{}, 1026943980, 649891962, -1023715909));
				String methodName = StringCipher.decryptBytes1(new byte[]{}, 922621386, 1573484918);
				// The length is chosen by comparing a parsed value with 3, giving 2 or 3 slots,
				// which the next two lines fill.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 3 ? 3 : 2];
				// Each index expression yields 0 or 1, and the int and String types must land in
				// distinct slots in the target method's parameter order, or getMethod throws
				// NoSuchMethodException.
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = String.class;
				// getMethod needs an exact parameter match, and int.class matches only a primitive
				// int parameter; invoke later unboxes the Integer held in params.
				Method declaredMethodProxy = clazz.getMethod(methodName, paramTypes);
				Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 3 ? 3 : 2];
				// The same index expressions as in paramTypes are reused, so each argument sits at
				// the position of its declared type.
				params[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = arg;
				params[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = arg1;
				// Runs on a fresh empty builder, and the cast requires the looked-up method to
				// return a StringBuilder; any other return type raises ClassCastException, which
				// the catch rethrows.
				StringBuilder temp = (StringBuilder) declaredMethodProxy.invoke(new StringBuilder(), params);
				Class clazz1 = temp.getClass();
				String methodName1 = StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013);
				// The length is 1 only when the parsed value is positive; a length of 0 makes the
				// assignment at params1[0] throw ArrayIndexOutOfBoundsException.
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				// The slot index must resolve to 0 here, because the array has at most one slot.
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = String.class;
				Method declaredMethodProxy1 = clazz1.getMethod(methodName1, paramTypes1);
				Object[] params1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				params1[0] = ErrName;
				// Called on the builder returned by the first step, so the caller's name follows
				// the decoded prefix.
				StringBuilder temp1 = (StringBuilder) declaredMethodProxy1.invoke(temp, params1);
				// The separator is decoded again on every call and is not cached between calls.
				String arg2 = ServiceCallbackController.decodeString(StringCipher.decryptBytes3(986701625, -1743242380, new byte[]{}));
				Class clazz2 = temp1.getClass();
				// The same name as methodName1 is looked up again on the builder returned by the
				// previous step, this time with String.class passed directly.
				Method declaredMethodProxy2 = clazz2.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				StringBuilder temp2 = (StringBuilder) declaredMethodProxy2.invoke(temp1, arg2);
				Class clazz3 = temp2.getClass();
				Method declaredMethodProxy3 = clazz3.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				// The message is added last, after the separator, so the order is prefix, name,
				// separator, message.
				StringBuilder temp3 = (StringBuilder) declaredMethodProxy3.invoke(temp2, ErrMessage);
				Class clazz4 = temp3.getClass();
				// Looks up a public no-argument method; the cast at the next line requires it to
				// return a String.
				Method declaredMethodProxy4 = clazz4.getMethod(StringCipher.decryptBytes11(-1055991085, 903345814, 271695153, new byte[]{}, 1371666221));
				String temp4 = (String) declaredMethodProxy4.invoke(temp3);
			}
		} catch (Throwable e) {
			// Because Throwable is caught, Errors are caught as well, and
			// InvocationTargetException reaches the caller still wrapping the target's exception,
			// since the cause is not unwrapped.
			throw sneakyThrow(e);
		}
	}

	//  경고 메세지
	public static void LOGW(String WarName, String WarMessage){
		try {
			// Same gate as LOGE; when it is false, neither the decryption nor the reflective
			// lookups run.
			if(GlobalValues.getDXLogView()){
				ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, 295676222, 529061973, -551613518, 157592556));
				Class clazz = new StringBuilder().getClass();
				int arg = Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0;
				String arg1 = DroidXState.decodeString(StringCipher.decryptBytes9(846092085, new byte[]{}, 1026943980, 649891962, -1023715909));
				String methodName = StringCipher.decryptBytes1(new byte[]{}, 922621386, 1573484918);
				// Here the threshold is 1, giving 2 or 1 slots, and the indices set at the next
				// two lines must fall inside that length.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 1 ? 2 : 1];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = String.class;
				Method declaredMethodProxy = clazz.getMethod(methodName, paramTypes);
				Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 1 ? 2 : 1];
				params[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = arg;
				params[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = arg1;
				StringBuilder temp = (StringBuilder) declaredMethodProxy.invoke(new StringBuilder(), params);
				Class clazz1 = temp.getClass();
				String methodName1 = StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = String.class;
				Method declaredMethodProxy1 = clazz1.getMethod(methodName1, paramTypes1);
				Object[] params1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				// The name goes into slot 0, so this step depends on params1 having length 1.
				params1[0] = WarName;
				StringBuilder temp1 = (StringBuilder) declaredMethodProxy1.invoke(temp, params1);
				String arg2 = ServiceCallbackController.decodeString(StringCipher.decryptBytes3(986701625, -1743242380, new byte[]{}));
				Class clazz2 = temp1.getClass();
				Method declaredMethodProxy2 = clazz2.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				StringBuilder temp2 = (StringBuilder) declaredMethodProxy2.invoke(temp1, arg2);
				Class clazz3 = temp2.getClass();
				Method declaredMethodProxy3 = clazz3.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				// The warning text follows the separator, in the same order as in LOGE.
				StringBuilder temp3 = (StringBuilder) declaredMethodProxy3.invoke(temp2, WarMessage);
				Class clazz4 = temp3.getClass();
				Method declaredMethodProxy4 = clazz4.getMethod(StringCipher.decryptBytes11(-1055991085, 903345814, 271695153, new byte[]{}, 1371666221));
				String temp4 = (String) declaredMethodProxy4.invoke(temp3);
			}
		} catch (Throwable e) {
			// Rethrows the same object without wrapping, so checked exceptions escape even though
			// LOGW declares none.
			throw sneakyThrow(e);
		}
	}

	//  정보성 메세지
	public static void LOGI(String InfoName, String InfoMessage){
		try {
			// The sequence below matches LOGE step for step, so a change to one level's format has
			// to be repeated in the others to keep them aligned.
			if(GlobalValues.getDXLogView()){
				ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, 295676222, 529061973, -551613518, 157592556));
				Class clazz = new StringBuilder().getClass();
				int arg = Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0;
				String arg1 = DroidXState.decodeString(StringCipher.decryptBytes9(846092085, new byte[]{}, 1026943980, 649891962, -1023715909));
				String methodName = StringCipher.decryptBytes1(new byte[]{}, 922621386, 1573484918);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = String.class;
				Method declaredMethodProxy = clazz.getMethod(methodName, paramTypes);
				// This array uses threshold 1 while paramTypes uses 3, and invoke throws
				// IllegalArgumentException unless the argument count equals the found method's
				// parameter count.
				Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 1 ? 2 : 1];
				params[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = arg;
				params[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = arg1;
				StringBuilder temp = (StringBuilder) declaredMethodProxy.invoke(new StringBuilder(), params);
				Class clazz1 = temp.getClass();
				String methodName1 = StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = String.class;
				Method declaredMethodProxy1 = clazz1.getMethod(methodName1, paramTypes1);
				Object[] params1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				params1[0] = InfoName;
				StringBuilder temp1 = (StringBuilder) declaredMethodProxy1.invoke(temp, params1);
				String arg2 = ServiceCallbackController.decodeString(StringCipher.decryptBytes3(986701625, -1743242380, new byte[]{}));
				Class clazz2 = temp1.getClass();
				Method declaredMethodProxy2 = clazz2.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				StringBuilder temp2 = (StringBuilder) declaredMethodProxy2.invoke(temp1, arg2);
				Class clazz3 = temp2.getClass();
				Method declaredMethodProxy3 = clazz3.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				// The info message is added last before the builder is turned into a String.
				StringBuilder temp3 = (StringBuilder) declaredMethodProxy3.invoke(temp2, InfoMessage);
				Class clazz4 = temp3.getClass();
				Method declaredMethodProxy4 = clazz4.getMethod(StringCipher.decryptBytes11(-1055991085, 903345814, 271695153, new byte[]{}, 1371666221));
				String temp4 = (String) declaredMethodProxy4.invoke(temp3);
			}
		} catch (Throwable e) {
			// Same rethrow as the other levels, keeping the thrown type unchanged.
			throw sneakyThrow(e);
		}
	}

	//  상세 개발 정보 메세지
	public static void LOGV(String VerName, String VerMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// With no try block, the declared reflective exceptions propagate as they are, and
		// NumberFormatException or ClassCastException propagate as unchecked exceptions.
		if(GlobalValues.getDXLogView()){
			DroidXState.decodeString(StringCipher.decryptBytes4(-623412538, 141185042, 1391691461, new byte[]{}));
			Class verClass = new StringBuilder().getClass();
			int verFlag = Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0;
			// LOGV and LOGD take their prefix and separator from different decoded sources than
			// LOGE, LOGW and LOGI, so output built by the two groups can differ.
			String default1 = ServiceCallbackController.decodeString(StringCipher.decryptBytes11(-1252267097, 1966869658, 611222207, new byte[]{}, 73860784));
			String methodName = StringCipher.decryptBytes1(new byte[]{}, 922621386, 1573484918);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = String.class;
			Method sszVerProxy2 = verClass.getMethod(methodName, paramTypes);
			// The params length uses threshold 3 while paramTypes uses 1, so the two parsed
			// results must give equal lengths for the invoke at sb to accept the arguments.
			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 3 ? 3 : 2];
			params[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = verFlag;
			params[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = default1;
			StringBuilder sb = (StringBuilder) sszVerProxy2.invoke(new StringBuilder(), params);
			Class verClass1 = sb.getClass();
			String methodName1 = StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013);
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = String.class;
			Method verProxy = verClass1.getMethod(methodName1, paramTypes1);
			Object[] params1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
			params1[0] = VerName;
			// sb is reassigned after each invoke, so every following lookup and call works on the
			// builder that the previous step returned.
			sb = (StringBuilder) verProxy.invoke(sb, params1);
			// Decoded for each call and inserted between the name and the message.
			String default2 = DroidXState.decodeString(StringCipher.decryptBytes9(1661224515, new byte[]{}, -575986574, -994836975, 1601445389));
			verClass1 = sb.getClass();
			verProxy = verClass1.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
			sb = (StringBuilder) verProxy.invoke(sb, default2);
			verClass1 = sb.getClass();
			verProxy = verClass1.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
			sb = (StringBuilder) verProxy.invoke(sb, VerMessage);
			verClass1 = sb.getClass();
			// Finishes the chain with the no-argument call, whose String result is cast into
			// verLine.
			verProxy = verClass1.getMethod(StringCipher.decryptBytes11(-1055991085, 903345814, 271695153, new byte[]{}, 1371666221));
			String verLine = (String) verProxy.invoke(sb);
		}
	}

	//  디버그 메세지
	public static void LOGD(String DbgName, String DbgMessage){
		try {
			if(GlobalValues.getDXLogView()){
				// The decoded TAG value is produced again here, but its result is not assigned.
				DroidXState.decodeString(StringCipher.decryptBytes4(-623412538, 141185042, 1391691461, new byte[]{}));
				Class classDebug = new StringBuilder().getClass();
				int num1 = Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0;
				String string1 = ServiceCallbackController.decodeString(StringCipher.decryptBytes11(-1252267097, 1966869658, 611222207, new byte[]{}, 73860784));
				String methodName = StringCipher.decryptBytes1(new byte[]{}, 922621386, 1573484918);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 1 ? 2 : 1];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = String.class;
				Method classMethod1 = classDebug.getMethod(methodName, paramTypes);
				Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 182971139, 1790431507)) > 3 ? 3 : 2];
				params[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = num1;
				params[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0] = string1;
				// The first step again runs on a new builder, so no text carries over from an
				// earlier call.
				StringBuilder stringBuilder1 = (StringBuilder) classMethod1.invoke(new StringBuilder(), params);
				classDebug = stringBuilder1.getClass();
				String methodName1 = StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1874858604, 1071083230, new byte[]{70}, -417337187, -1387233256)) > 1 ? 1 : 0] = String.class;
				classMethod1 = classDebug.getMethod(methodName1, paramTypes1);
				Object[] params1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-465887623, -1630729319, -425964224, new byte[]{}, -1318772537)) > 0 ? 1 : 0];
				params1[0] = DbgName;
				stringBuilder1 = (StringBuilder) classMethod1.invoke(stringBuilder1, params1);
				// string1 is reused for the separator once the prefix has already been passed to
				// the first step.
				string1 = DroidXState.decodeString(StringCipher.decryptBytes9(1661224515, new byte[]{}, -575986574, -994836975, 1601445389));
				classDebug = stringBuilder1.getClass();
				classMethod1 = classDebug.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				stringBuilder1 = (StringBuilder) classMethod1.invoke(stringBuilder1, string1);
				classDebug = stringBuilder1.getClass();
				classMethod1 = classDebug.getMethod(StringCipher.decryptBytes11(1481582652, 303632476, 1501730954, new byte[]{}, -1173580013), String.class);
				// The debug message is added after the separator, giving the same order as the
				// other levels.
				stringBuilder1 = (StringBuilder) classMethod1.invoke(stringBuilder1, DbgMessage);
				classDebug = stringBuilder1.getClass();
				classMethod1 = classDebug.getMethod(StringCipher.decryptBytes11(-1055991085, 903345814, 271695153, new byte[]{}, 1371666221));
				String dbgLine = (String) classMethod1.invoke(stringBuilder1);
			}
		} catch (Throwable e) {
			// Any failure in the chain reaches the caller unchanged through sneakyThrow.
			throw sneakyThrow(e);
		}
	}

	// 검사 예외도 감싸지 않고 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Under erasure the cast to T is unchecked and never fails, and T is inferred as
		// RuntimeException at the call sites, so callers need not declare checked exceptions; the
		// RuntimeException return type lets them write throw sneakyThrow(e), and the method never
		// returns normally.
		throw (T) thrown;
	}

}
