/*
 * Holds six connection text fields on top of Setting and renders them in toString. Each setter
 * stores a decoded constant instead of the given value whenever ReflectionUtils.isValid accepts
 * that value, and otherwise stores the value as is. toString feeds the class's simple name, the
 * label from getLabel, and the six fields, each preceded by its own decoded separator and followed
 * by a closing decoded part, into a StringBuilder through methods found by decoded names, then a
 * final decoded no-argument call gives the String. Any failure in that chain is rethrown unchanged
 * through rethrow.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsData extends Setting {


    /**
     * Fixes the serialization version at 1L; it only matters if Setting makes instances
     * Serializable.
     */
    private static final long serialVersionUID = 1L;

    private String hostName;
    private String userName;
    private String password;
    private String database;
    private String schema;
    private String charset;

    /**
     * Uses SettingsData.class rather than getClass(), so a subclass still renders this simple
     * name.
     */
    private final String className = SettingsData.class.getSimpleName();

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // When isValid returns true the field gets the decoded constant, not value; when false,
        // value is stored unchanged, null included. The same constant also chooses the array slot
        // in toString.
        this.hostName = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Follows the same substitution rule as setHostName, as do the other setters below.
        this.userName = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The stored password is later written into the toString text like every other field.
        this.password = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Exceptions from ReflectionUtils.isValid propagate to the caller, as the throws clause
        // declares; the same holds for each setter here.
        this.database = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.schema = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Last of the six setters; toString renders charset just before its closing part.
        this.charset = ReflectionUtils.isValid(value) ? StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062) : value;
    }

    // Builds the text through reflective calls on the builder, with encrypted method names.
    @Override
    public String toString() {
        try {
            // Each step replaces sb with the invoked method's result cast to StringBuilder, so
            // that method must return a StringBuilder or the cast throws ClassCastException.
            StringBuilder sb = new StringBuilder();
            String className = this.className;
            Class type = sb.getClass();
            String methodName = StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593);
            // The array size (1 or 0) comes from one decoded number compared with zero, and the
            // slot (1 or 0) from the setters' decoded constant compared with one; the store only
            // succeeds when the size is 1 and the slot is 0.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 256311217, -943838081, -70376117,
                    -1056043168)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062)) > 1 ? 1 : 0] = String.class;
            // getMethod finds only public methods; a name that does not match throws
            // NoSuchMethodException, which the catch rethrows.
            Method method = type.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 256311217, -943838081, -70376117,
                    -1056043168)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062)) > 1 ? 1 : 0] = className;
            sb = (StringBuilder) method.invoke(sb, args);

            // Each separator is decoded from its own key numbers, so the texts between fields may
            // differ from one another.
            String part = StringCipher.decryptBytes8(new byte[]{}, -346785505, -1530598420, -149892384, 1810255586);
            type = sb.getClass();
            methodName = StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 256311217, -943838081, -70376117,
                    -1056043168)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062)) > 1 ? 1 : 0] = String.class;
            method = type.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 256311217, -943838081, -70376117,
                    -1056043168)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062)) > 1 ? 1 : 0] = part;
            sb = (StringBuilder) method.invoke(sb, args);

            // getLabel is inherited from Setting; its text is rendered right after the first
            // separator.
            String label = getLabel();
            type = sb.getClass();
            methodName = StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 256311217, -943838081, -70376117,
                    -1056043168)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{29}, -784572085, -108670062)) > 1 ? 1 : 0] = String.class;
            // label goes straight into invoke's varargs, which wraps it in a one-element array
            // like args above; a null label is still sent as one null argument because its static
            // type is String.
            sb = (StringBuilder) type.getMethod(methodName, paramTypes).invoke(sb, label);

            part = StringCipher.decryptBytes3(1362750342, -1375041021, new byte[]{});
            // From here the parameter type is given directly as String.class, without the decoded
            // array sizing used above.
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            // Fields are read in declaration order: host name, user name, password, database,
            // schema, charset.
            String hostName = this.hostName;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, hostName);
            part = StringCipher.decryptBytes3(-34922737, 1193633716, new byte[]{});
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            String userName = this.userName;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, userName);
            part = StringCipher.decryptBytes3(-849335864, 1180519832, new byte[]{});
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            // The password is rendered as stored, between two separators like the other fields.
            String password = this.password;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, password);
            part = StringCipher.decryptBytes12(1957414251, 872235508, 1757244142, -668516369, new byte[]{});
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            String database = this.database;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, database);
            part = StringCipher.decryptBytes11(1399050865, -192711433, -323395151, new byte[]{}, -1399093740);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            String schema = this.schema;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, schema);
            part = StringCipher.decryptBytes10(1364578841, 1010830138, new byte[]{}, 1737651538, 1064972944);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);
            String charset = this.charset;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, charset);
            // Closing part appended after charset, before the builder is turned into the result.
            part = StringCipher.decryptBytes5(-643529220, new byte[]{-89}, 556312433, -481049051);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-68022918, new byte[]{}, 1459601883, -1997826220, -878574593),
                            String.class).invoke(sb, part);

            // A no-argument method found by another decoded name; its result must be a String or
            // the cast throws.
            return (String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(1253665463, new byte[]{}, 1076147053, 1980607482, -1875449905))
                    .invoke(sb);
        } catch (Throwable thrown) {
            // Checked reflection exceptions, including InvocationTargetException, pass through
            // unchanged although toString declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never fails and the original throwable is thrown;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
