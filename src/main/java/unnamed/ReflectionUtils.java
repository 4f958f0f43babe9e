/*
 * Static checks on strings, each done by invoking a String method whose name and call shape come
 * from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    public ReflectionUtils() {

    }

    /**
     * Ignores both parameters and returns the result of a fixed StringCipher call, the same call
     * isValid uses for its argument.
     */
    public static String getFixedValue(Context context, String string) {
        String value = StringCipher.decryptBytes2(-1662276656, new byte[0], -1112176608);
        return value;
    }

    public static String validatedOrDefault(Context context, String string) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Keeps string only when it is non-null and a method named by StringCipher, invoked on it,
        // returns an Integer equal to 0 or 1, chosen by whether a parsed value is above 0. The
        // parameter and argument arrays get length 0 or 1 from another parsed value and are never
        // filled.
        if ((string != null) && ((Integer) string.getClass()
                .getMethod(StringCipher.decryptBytes12(-44956990, -616641971, 2047752946, -720822934, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-1353500024, 1853725606, -146449043, new byte[]{})) > 1 ? 1 : 0])
                .invoke(string, new Object[Integer.parseInt(StringCipher.decryptBytes7(-1353500024, 1853725606, -146449043, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() == ((Integer.parseInt(StringCipher.decryptBytes3(103460341, -2043991377, new byte[]{-65})) <= 0) ? 0 : 1)) {
            return string;
        }
        // Fallback for a null string or a mismatched result: the value comes from DeviceInfo5
        // using context.
        return DeviceInfo5.getCarrierType(context);
    }

    /**
     * result is never changed, so every false outcome returns it.
     */
    public static boolean isValid(String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result = false;
        if (string != null) {
            String argument = StringCipher.decryptBytes2(-1662276656, new byte[0], -1112176608);
            Class stringClass = string.getClass();
            // The looked-up method takes one Object, and its argument is getFixedValue's string.
            String methodName = StringCipher.decryptBytes7(-1011399830, 598507691, -2037446597, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(103460341, -2043991377, new byte[]{-65})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(-1353500024, 1853725606, -146449043, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method method = stringClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(103460341, -2043991377, new byte[]{-65})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes7(-1353500024, 1853725606, -146449043, new byte[]{})) > 1 ? 1 : 0] = argument;
            // When the call returns false, the answer depends only on whether a parsed value
            // exceeds 1: true if it does, false if not.
            if (!(Boolean) method.invoke(string, arguments)) {
                if (Integer.parseInt(StringCipher.decryptBytes7(-1353500024, 1853725606, -146449043, new byte[]{})) > 1) {
                    return true;
                }
                return result;
            }
        }
        // Reached for a null string or when the call returned true; the result is then false if
        // the parsed value is 0 or less, and true otherwise.
        if (Integer.parseInt(StringCipher.decryptBytes3(103460341, -2043991377, new byte[]{-65})) <= 0) {
            return result;
        }
        return true;
    }

}
