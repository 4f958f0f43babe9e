/*
 * Holds four text fields with plain accessors and renders them in toString. toString feeds the
 * class's simple name, then name, summary, address and comment, each preceded by its own decoded
 * separator and followed by a closing decoded part, into a StringBuilder through methods looked up
 * by decoded names. A final decoded no-argument call turns the builder into the returned String.
 * Any failure in that chain leaves through rethrow as the original throwable, without being
 * declared or wrapped.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveSummary {

    private String address;
    private String summary;
    private String name;
    private String comment;

    /**
     * Uses ReflectiveSummary.class rather than getClass(), so a subclass still renders this simple
     * name.
     */
    private final String className = ReflectiveSummary.class.getSimpleName();


    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getName() {
        return name;
    }


    // Builds the text through reflective calls on the builder, with encrypted method names.
    @Override
    public String toString() {
        try {
            // Each step replaces sb with the invoked method's result cast to StringBuilder, so the
            // chain needs that method to return a StringBuilder; otherwise the cast throws
            // ClassCastException.
            StringBuilder sb = new StringBuilder();
            String className = this.className;
            Class type = sb.getClass();
            String methodName = StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046);
            // The array size (1 or 0) and the slot written (1 or 0) each come from a decoded
            // number compared with a constant; the store only succeeds when the size is 1 and the
            // slot is 0, giving one String parameter.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(884126307, 1119679732, 815547374, 707167581,
                    new byte[]{-56})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1310538523, new byte[]{}, -2057484080, 1171704766, -1176614707)) > 1 ? 1
                    : 0] = String.class;
            // getMethod finds only public methods; a name that does not match throws
            // NoSuchMethodException, which the catch rethrows.
            Method method = type.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(884126307, 1119679732, 815547374, 707167581,
                    new byte[]{-56})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(1310538523, new byte[]{}, -2057484080, 1171704766, -1176614707)) > 1 ? 1
                    : 0] = className;
            sb = (StringBuilder) method.invoke(sb, args);

            // Each separator is decoded from its own key numbers, so the texts between fields may
            // differ from one another.
            String part = StringCipher.decryptBytes8(new byte[]{}, 1566338072, -1498621991, 60882012, -1500352166);
            type = sb.getClass();
            methodName = StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(884126307, 1119679732, 815547374, 707167581,
                    new byte[]{-56})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1310538523, new byte[]{}, -2057484080, 1171704766, -1176614707)) > 1 ? 1
                    : 0] = String.class;
            method = type.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes12(884126307, 1119679732, 815547374, 707167581,
                    new byte[]{-56})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(1310538523, new byte[]{}, -2057484080, 1171704766, -1176614707)) > 1 ? 1
                    : 0] = part;
            sb = (StringBuilder) method.invoke(sb, args);

            String name = this.name;
            type = sb.getClass();
            methodName = StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(884126307, 1119679732, 815547374, 707167581,
                    new byte[]{-56})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1310538523, new byte[]{}, -2057484080, 1171704766, -1176614707)) > 1 ? 1
                    : 0] = String.class;
            // name is passed straight into invoke's varargs, which wraps it in a one-element array
            // like args above; a null name is still sent as one null argument because its static
            // type is String.
            sb = (StringBuilder) type.getMethod(methodName, paramTypes).invoke(sb, name);

            part = StringCipher.decryptBytes8(new byte[]{}, 874527147, 2038825740, 1505706852, -899579577);
            // From here the parameter type is given directly as String.class, without the decoded
            // array sizing used above.
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, part);
            String summary = this.summary;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, summary);
            part = StringCipher.decryptBytes10(-328066274, 1646575180, new byte[]{}, 1586685962, -212378405);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, part);
            String address = this.address;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, address);
            part = StringCipher.decryptBytes8(new byte[]{}, 1848224480, -1389459188, 1932368920, 1300392670);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, part);
            String comment = this.comment;
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, comment);
            // Closing part appended after comment, before the builder is turned into the result.
            part = StringCipher.decryptBytes6(2006885478, 1427710028, new byte[]{-97}, -1269748169);
            sb = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1094301362, new byte[]{}, -1026367321, -45556099, 1634069046),
                            String.class).invoke(sb, part);

            // A no-argument method looked up by a second decoded name; its result must be a String
            // or the cast throws.
            return (String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1357385687, 1308604913, -2010242640, new byte[]{}, 1259595117))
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
