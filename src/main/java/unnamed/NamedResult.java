/*
 * Holds a name, a computed result string and an enabled flag. compute fills result by calling a
 * String method, found at run time, on its argument, passing two strings produced by StringCipher
 * as CharSequence values. The name field is neither read nor changed by compute.
 */
package unnamed;

import java.lang.reflect.Method;

public class NamedResult {
    private String name;
    private String result;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    /**
     * The parameter shadows the name field, so the string operated on is the argument. A null
     * argument fails at getClass and leaves through rethrow.
     */
    public void compute(String name) {
        try {
            String firstArgument = StringCipher.decryptBytes3(1809795662, -1925943555, new byte[]{28});
            String secondArgument = StringCipher.decryptBytes12(-2108141374, 1446561974, 921871739, -232188242, new byte[0]);
            // The result comes from a String method looked up by an encrypted name
            Class type = name.getClass();
            String methodName = StringCipher.decryptBytes7(-2102080169, 954972558, -616320450, new byte[]{});
            // The array size and CharSequence slots come from parsed StringCipher values. They
            // must match the target method's parameter list, or getMethod throws.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1325860557, -1979319738, new byte[]{19})) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(400834325, -855481759, new byte[]{97})) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-35978976, -1935303873, new byte[]{-26}, -378091484, 815602223)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = type.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1325860557, -1979319738, new byte[]{19})) <= 3 ? 2 : 3];
            arguments[Integer.parseInt(StringCipher.decryptBytes3(400834325, -855481759, new byte[]{97})) > 1 ? 1 : 0] = firstArgument;
            arguments[Integer.parseInt(StringCipher.decryptBytes10(-35978976, -1935303873, new byte[]{-26}, -378091484, 815602223)) <= 0 ? 0 : 1] = secondArgument;
            // The assignment comes last, so any failure, including a ClassCastException when the
            // return is not a String, leaves result at its previous value.
            this.result = (String) method.invoke(name, arguments);
        } catch (Throwable error) {
            // Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException and are passed on that way.
            throw rethrow(error);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
