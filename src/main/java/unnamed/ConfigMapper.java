/*
 * Turns a name, a value and a boolean flag into a three-entry map of strings. The constructor
 * stores the flag as one of two StringCipher strings. toMap later writes all three fields into a
 * new HashMap by looking up and invoking a two-Object-argument method on the map's class. Every
 * lookup name, key and array size comes from StringCipher at call time, so nothing is cached
 * between calls. Any exception from that reflective path leaves toMap unchecked through rethrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ConfigMapper {
    private final String name;
    private final String value;
    /**
     * Holds a StringCipher result rather than the boolean, so toMap can store it as a String
     * value.
     */
    private final String flag;

    public ConfigMapper(String name, String value) {
        // Delegates with flag false, so the field gets the second StringCipher string from the
        // three-argument constructor.
        this(name, value, false);
    }

    public ConfigMapper(String name, String value, boolean flag) {
        this.name = name;
        this.value = value;
        // The boolean is read only here; the string chosen for true or false is computed once per
        // instance.
        this.flag = flag ? StringCipher.decryptBytes8(new byte[]{-23}, 58400067, -34379509, -1162240598, 186207708) : StringCipher.decryptBytes10(1264949917, 1280734434, new byte[]{-68}, -1871461280, 2004200716);
    }

    /**
     * Builds a fresh map on each call; the three entries go in the order name, value, flag, each
     * under a key from StringCipher.
     */
    public Map<String, String> toMap() {
        try {
            Map<String, String> map = new HashMap<>();
            // entries are written through reflection with an encrypted method name
            String nameKey = StringCipher.decryptBytes5(505687652, new byte[]{}, 411066632, 1049977674);
            String putName = StringCipher.decryptBytes7(1992890328, 1562349143, -2007365031, new byte[]{});
            // The parameter-array length and the slots that receive Object.class are chosen by
            // parsing StringCipher strings as integers. If one does not parse,
            // NumberFormatException reaches the catch below.
            Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{122}, -728264781, -47109089, -762153400, 2041885475)) > 3 ? 3 : 2];
            putTypes[Integer.parseInt(StringCipher.decryptBytes10(1264949917, 1280734434, new byte[]{-68}, -1871461280, 2004200716)) > 1 ? 1 : 0] = Object.class;
            putTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-23}, 58400067, -34379509, -1162240598, 186207708)) > 0 ? 1 : 0] = Object.class;
            // getMethod needs the exact parameter types, which is why every slot is filled with
            // Object.class before the lookup.
            Method putMethod = map.getClass().getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{122}, -728264781, -47109089, -762153400, 2041885475)) > 3 ? 3 : 2];
            putArgs[Integer.parseInt(StringCipher.decryptBytes10(1264949917, 1280734434, new byte[]{-68}, -1871461280, 2004200716)) > 1 ? 1 : 0] = nameKey;
            putArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-23}, 58400067, -34379509, -1162240598, 186207708)) > 0 ? 1 : 0] = name;
            // invoke copies the argument array onto the method's parameters in order, so the slot
            // indices above decide which object acts as key and which as value.
            putMethod.invoke(map, putArgs);

            String valueKey = StringCipher.decryptBytes7(1204554587, -621764735, 1756354362, new byte[]{});
            String valuePutName = StringCipher.decryptBytes7(1992890328, 1562349143, -2007365031, new byte[]{});
            Class<?>[] valuePutTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{122}, -728264781, -47109089, -762153400, 2041885475)) > 3 ? 3 : 2];
            valuePutTypes[Integer.parseInt(StringCipher.decryptBytes10(1264949917, 1280734434, new byte[]{-68}, -1871461280, 2004200716)) > 1 ? 1 : 0] = Object.class;
            valuePutTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-23}, 58400067, -34379509, -1162240598, 186207708)) > 0 ? 1 : 0] = Object.class;
            Method valuePutMethod = map.getClass().getMethod(valuePutName, valuePutTypes);
            Object[] valuePutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{122}, -728264781, -47109089, -762153400, 2041885475)) > 1 ? 2 : 1];
            valuePutArgs[0] = valueKey;
            valuePutArgs[1] = value;
            valuePutMethod.invoke(map, valuePutArgs);

            String flagKey = StringCipher.decryptBytes2(642831164, new byte[]{}, -917167026);
            // Does the same lookup and call in one expression, listing the two Object parameter
            // types directly.
            map.getClass().getMethod(StringCipher.decryptBytes7(1992890328, 1562349143, -2007365031, new byte[]{}), Object.class, Object.class).invoke(map, flagKey, flag);
            return map;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends. An InvocationTargetException is passed on as is, not unwrapped to its
            // cause.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
