/*
 * Turns card status and APDU error results into user-facing text from string resources.
 * getStatusMessage picks one of three resource messages from the card data's primary or secondary
 * status match and its enabled flag, falling back to a decrypted default string; getErrorMessage
 * maps a status word sw to a resource message by value, checks the given error text for extra
 * cases when sw is -13, and otherwise keeps the caller's text. Every resource lookup goes through
 * a method on the context's class found by a decrypted name and called with one int resource id,
 * so a name mismatch raises NoSuchMethodException to the caller.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorMessages {

	/**
	 * Returns its argument unchanged; used here to initialise defaultMessage.
	 */
	public static String identity(String s) {
		return s;
	}

	/**
	 * Computed once at class load from a decrypted string; neither method below reads it.
	 */
	public static String defaultMessage = identity(StringCipher.decryptBytes3(-1548560590, 867359486, new byte[]{}));
	public static String getStatusMessage(Context context, TmoneyData cardData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Returned unchanged when the status code matches neither the primary nor the secondary
		// check.
		String status = StringCipher.decryptBytes8(new byte[0], 403931592, 28766564, -1633537083, 1376543317);
		String statusCode = cardData.getStatus();
		// Primary is tested first, so a code matching both checks takes this branch; within it the
		// enabled flag chooses msg_info_82_02 over msg_info_82_06.
		if (cardData.matchesPrimaryStatus(statusCode)) {
			if (cardData.isEnabled()) {
				String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
				// The array length comes from one parsed value and the int.class slot from
				// another; for the one-int lookup to work the length must be 1 and the slot 0.
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = int.class;
				Method method = context.getClass().getMethod(getStringName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = R.string.msg_info_82_02;
				return (String) method.invoke(context, args);
			} else {
				String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = int.class;
				Method method = context.getClass().getMethod(getStringName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = R.string.msg_info_82_06;
				return (String) method.invoke(context, args);
			}
		} else if (cardData.matchesSecondaryStatus(statusCode)) {
			// Enabled cards get the same msg_info_82_02 text as in the primary branch; otherwise
			// msg_info_82_07 is returned.
			if (cardData.isEnabled()) {
				String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = int.class;
				// Passes the resource id straight to invoke instead of building an argument array,
				// which fits the same one-int lookup.
				return (String) context.getClass().getMethod(getStringName, paramTypes).invoke(context, R.string.msg_info_82_02);
			} else {
				return (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_info_82_07);
			}
		}
		return status;
	}

	public static String getErrorMessage(Context context, int sw, String apduErrStr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Starts as the caller's text, so any sw not matched below, and any -13 text that matches
		// none of its three checks, returns apduErrStr unchanged.
		String status = apduErrStr;
		// The compared constant is 0 or -1 depending on a parsed value; either way sw equal to it
		// yields msg_err_usim_create.
		if (sw == (Integer.parseInt(StringCipher.decryptBytes12(-73469551, 953761444, 436665338, 1983553382, new byte[]{})) > 0 ? 0 : -1)) {
			String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = int.class;
			Method method = context.getClass().getMethod(getStringName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = R.string.msg_err_usim_create;
			status = (String) method.invoke(context, args);
		} else if (sw == -2) {
			String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = int.class;
			Method method = context.getClass().getMethod(getStringName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(1056413179, new byte[]{-65}, -370011516)) > 1 ? 1 : 0] = R.string.msg_err_applet_none;
			status = (String) method.invoke(context, args);
		} else if (sw == -3) {
			String getStringName = StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(577153722, 631379565, -1769136166, -1936101537, new byte[]{})) > 0 ? 1 : 0];
			// Fills slot 0 directly, so the parsed length must be 1 for this lookup to find the
			// one-int method.
			paramTypes[0] = int.class;
			status = (String) context.getClass().getMethod(getStringName, paramTypes).invoke(context, R.string.msg_err_usim_channel);
		} else if (sw == -13) {
			// Each check calls a one-CharSequence method on apduErrStr with a decrypted string and
			// treats its Boolean result as a match; the first match wins, in the order
			// applet-none, already-unlock, sem-933. A null apduErrStr fails here with
			// NullPointerException from getClass.
			String decryptDataSTR = StringCipher.decryptBytes6(1733047618, -135426480, new byte[]{}, 118625682);
			if ((Boolean) apduErrStr.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1826247801, 1092730128, 1594268739), CharSequence.class).invoke(apduErrStr ,decryptDataSTR)) {
				status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_applet_none);
			} else{
				String decryptDataSTR2 = StringCipher.decryptBytes8(new byte[]{}, -1562570263, -20301291, -5932597, 602692348);
				if ((Boolean) apduErrStr.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1826247801, 1092730128, 1594268739), CharSequence.class).invoke(apduErrStr ,decryptDataSTR2)) {
					status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_already_unlock);
				} else{
					String decryptDataSTR3 =  StringCipher.decryptBytes6(731471033, -1982841079, new byte[]{}, 1621931551);
					if ((Boolean) apduErrStr.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1826247801, 1092730128, 1594268739), CharSequence.class).invoke(apduErrStr ,decryptDataSTR3)) {
						status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_sem_933);
					}
				}
			}
		} else if (sw == -40) {
			// Fixed codes map one to one, e.g. sw -84 returns msg_err_tmoney_omd_m84 and sw 80
			// returns msg_err_tmoney_omd_80.
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_sem_m40);
		} else if (sw == 80) {
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_omd_80);
		} else if (sw == -82) {
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_omd_m82);
		} else if (sw == -83) {
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_omd_m83);
		} else if (sw == -84) {
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_omd_m84);
		} else if (sw == -85) {
			status = (String) context.getClass().getMethod(StringCipher.decryptBytes12(-1887375506, 1379519686, -1410994885, -241533772, new byte[]{}), int.class).invoke(context, R.string.msg_err_tmoney_omd_m85);
		} else {
			try {
				// Any other non-zero sw is tried as a string resource id itself; sw 0, when it
				// reaches here, skips the lookup and keeps apduErrStr.
				if (sw != 0) {
					status = context.getString(sw);
				}
			} catch (Exception e) {
				// not a string resource id: keep the given message
			}
		}
		return status;
	}
}
