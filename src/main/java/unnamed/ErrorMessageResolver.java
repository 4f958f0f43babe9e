/*
 * Maps an error code string to a user-facing message taken from the context's string resources.
 * Each candidate code comes from a StringCipher.decryptBytesN call and is tested against msg by a
 * method that is looked up by name on the candidate's class, takes one Object and returns a
 * Boolean. The first candidate that answers true picks an R.string id, which is passed to a
 * one-int method looked up on the context's class; its String result is returned. If no candidate
 * matches, the unknown-error resource is returned, and a null context skips all lookups.
 */
package unnamed;

import android.content.Context;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorMessageResolver {

	// Compares the given code with each known code in turn and returns the matching message from the context's resources.
	public static String resolveErrorMessage(Context context, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringCipher.decryptBytes3(1173321602, 1163389915, new byte[0]);
		// A null context returns a StringCipher string at once, so no resource id is ever resolved
		// and no reflection runs in that case.
		if (context == null) {
			return StringCipher.decryptBytes4(new byte[]{}, -1491604325, 685966574, 1157224375);
		}

		// The candidate and the method to call on it are both Strings from StringCipher;
		// getClass() on the candidate gives the class whose public method is looked up below.
		String errorCode = StringCipher.decryptBytes7(659841485, 923974692, 1850376713, new byte[]{});
		Class codeClass = errorCode.getClass();
		String methodName = StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{});
		// The array size and the slot index come from Integer.parseInt on StringCipher strings.
		// The size is 1 when the parsed value is above 0, and the slot is 1 only when it is above
		// 1. parseInt throws NumberFormatException, which is not caught here, if a string is not a
		// decimal integer. The same pair of calls sizes and fills every reflective argument array
		// below.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1501281540, new byte[]{-81}, 1033611775, -114526350, -49151916)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(907623970, new byte[]{-63}, 320518714, 172254741, -148414492)) > 1 ? 1 : 0] = Object.class;
		// getMethod finds only public methods and throws NoSuchMethodException, declared by this
		// method, when no method has that name and parameter list.
		Method method = codeClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1501281540, new byte[]{-81}, 1033611775, -114526350, -49151916)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(907623970, new byte[]{-63}, 320518714, 172254741, -148414492)) > 1 ? 1 : 0] = msg;
		// invoke returns Object, so the cast to Boolean and its unboxing need the target method to
		// return boolean or Boolean. A null result would throw NullPointerException here.
		if ((Boolean) method.invoke(errorCode, args)) {
			// The int id is boxed into the Object[] args and unboxed by invoke for the int
			// parameter of the method looked up on the context.
			int messageId = R.string.msg_err_usim_not_recognized;
			Class contextClass = context.getClass();
			// The context method is looked up on the runtime class of the context, so it must be
			// public there and take a single int.
			String contextMethodName = StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417);
			Class[] contextParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1501281540, new byte[]{-81}, 1033611775, -114526350, -49151916)) > 0 ? 1 : 0];
			contextParamTypes[Integer.parseInt(StringCipher.decryptBytes9(907623970, new byte[]{-63}, 320518714, 172254741, -148414492)) > 1 ? 1 : 0] = int.class;
			Method contextMethod = contextClass.getMethod(contextMethodName, contextParamTypes);
			Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1501281540, new byte[]{-81}, 1033611775, -114526350, -49151916)) > 0 ? 1 : 0];
			contextArgs[Integer.parseInt(StringCipher.decryptBytes9(907623970, new byte[]{-63}, 320518714, 172254741, -148414492)) > 1 ? 1 : 0] = messageId;
			// The cast needs the invoked context method to return a String; any other type throws
			// ClassCastException.
			return (String) contextMethod.invoke(context, contextArgs);
		}

		// From here each block repeats the same test with a new candidate. The blocks are tried
		// strictly in source order, so if two candidates could both match msg, the earlier block's
		// message wins.
		errorCode = StringCipher.decryptBytes5(-286159820, new byte[]{}, -2044963357, -1124946373);
		codeClass = errorCode.getClass();
		methodName = StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{});
		paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1501281540, new byte[]{-81}, 1033611775, -114526350, -49151916)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(907623970, new byte[]{-63}, 320518714, 172254741, -148414492)) > 1 ? 1 : 0] = Object.class;
		// invoke(errorCode, msg) uses the varargs form, which wraps msg in a one-element array.
		// That is the same call the explicit args array made above, just shorter.
		if ((Boolean) codeClass.getMethod(methodName, paramTypes).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_amount_over);
		}

		// getMethod(name, Object.class) is the varargs form of the one-element parameter-type
		// array built earlier.
		errorCode = StringCipher.decryptBytes2(235376677, new byte[]{}, 1499798957);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_balance_over);
		}

		errorCode = StringCipher.decryptBytes11(-125863486, -1809771217, 533020890, new byte[]{}, 450945862);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			// Several separate candidates lead to the same not-recognized resource, so changing
			// that message affects every one of those codes at once.
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes4(new byte[]{}, -240693330, 1999544665, -687103666);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes3(-1063866676, -427676754, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes7(1641860365, 557658202, 2035941437, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes12(1190042038, 2020187620, -780768056, 346950976, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			// This branch and the next select the two purchase-related resources; all other
			// candidates reuse shared messages.
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_init_purchase);
		}

		errorCode = StringCipher.decryptBytes4(new byte[]{}, 1672021759, -29197771, 1345447513);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_purchase);
		}

		errorCode = StringCipher.decryptBytes8(new byte[]{21, 66}, -734982940, 1995248276, 405368552, 1570453308);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes6(1876951905, 1926796159, new byte[]{-107, 23}, 209411720);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes4(new byte[]{}, -1322360827, 1801904511, 1852722851);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_not_recognized);
		}

		errorCode = StringCipher.decryptBytes8(new byte[]{}, 354945186, -1233911675, 246526525, 1328322361);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			// Two candidates in a row resolve to the same unknown-SW resource, so either code
			// produces identical text.
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_unknow_sw);
		}

		errorCode = StringCipher.decryptBytes8(new byte[]{-118, 63}, -2064265437, -1202313961, 739088487, 1343374369);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_unknow_sw);
		}

		errorCode = StringCipher.decryptBytes2(1707543272, new byte[]{}, -2020104755);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_create);
		}

		errorCode = StringCipher.decryptBytes11(470354727, 2092855428, -1703399107, new byte[]{}, -759979575);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_usim_channel);
		}

		errorCode = StringCipher.decryptBytes7(-1204593861, 2138499017, 1644420568, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			// From here on the candidates map to network, info or retry messages rather than the
			// USIM-specific ones above.
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_network_server_failure_callcenter);
		}

		errorCode = StringCipher.decryptBytes2(1104358015, new byte[]{}, 1426955417);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_info_53_25);
		}

		errorCode = StringCipher.decryptBytes1(new byte[]{}, -35493459, 1920790473);
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_info_53_26);
		}

		errorCode = StringCipher.decryptBytes3(-86112491, -887666529, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			// The last two candidates both return the retry message; swapping their order changes
			// nothing visible.
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_nerwork_server_failure_retry);
		}

		errorCode = StringCipher.decryptBytes7(1020285381, -1576192238, 237182288, new byte[]{});
		if ((Boolean) errorCode.getClass().getMethod(StringCipher.decryptBytes3(1143437573, -892025903, new byte[]{}), Object.class).invoke(errorCode, msg)) {
			return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_nerwork_server_failure_retry);
		}

		// Reached only when every candidate answered false. A reflective failure instead
		// propagates as one of the declared exceptions rather than falling through to this
		// default.
		return (String) context.getClass().getMethod(StringCipher.decryptBytes11(1172706360, 176918848, 1917859107, new byte[]{}, -785854417), int.class).invoke(context, R.string.msg_err_unknown);
	}
}
