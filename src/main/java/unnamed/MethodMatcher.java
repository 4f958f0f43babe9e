/*
 * Tests a given string against an array of pattern strings. For each pattern, it reflectively
 * invokes a one-parameter method on the pattern's class, whose name is decrypted at runtime.
 * matches stops at the first pattern whose call returns true. The text field is only held and
 * exposed through accessors; matches uses its own argument instead.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodMatcher implements Serializable {
    private String text;
    private String[] patterns;

    public MethodMatcher(String text, String... patterns) {
        super();
        // A null text is replaced by a decrypted default. setText applies no such replacement.
        this.text = (text == null) ? StringCipher.decryptBytes8(new byte[]{}, 1196370981, -1652392000, -1170316037, 307661224) : text;
        this.patterns = patterns;
    }

    public String getText() {
        return text;
    }

    public String[] getPatterns() {
        return patterns;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPatterns(String[] patterns) {
        this.patterns = patterns;
    }

    /**
     * A null patterns array throws NullPointerException when patterns.length is read.
     */
    public boolean matches(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] patterns = this.patterns;
        for (int i = Integer.parseInt(StringCipher.decryptBytes7(-1777721252, 1740437017, -814918401, new byte[]{74})) > 1 ? 1 : 0; i < patterns.length; i++) {
            String pattern = patterns[i];
            Class<?> patternClass = pattern.getClass();
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1285599154, 1401388080, 174279055, -188083060);
            // The parameter type is Object.class, so the lookup needs a public method on String
            // that accepts Object. If none exists, getMethod throws NoSuchMethodException.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-863676619, 506919600, -627471423, new byte[]{48}, 382572876)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(-1777721252, 1740437017, -814918401, new byte[]{74})) > 1 ? 1 : 0] = Object.class;
            Method method = patternClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-863676619, 506919600, -627471423, new byte[]{48}, 382572876)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes7(-1777721252, 1740437017, -814918401, new byte[]{74})) > 1 ? 1 : 0] = text;
            // The result is cast to Boolean, so a method returning another type throws
            // ClassCastException.
            if ((Boolean) method.invoke(pattern, arguments)) {
                // Both the early return value and the final one come from parsed decrypted
                // strings, not literals.
                return Integer.parseInt(StringCipher.decryptBytes11(-863676619, 506919600, -627471423, new byte[]{48}, 382572876)) > 0;
            }
        }
        return Integer.parseInt(StringCipher.decryptBytes7(-1777721252, 1740437017, -814918401, new byte[]{74})) > 1;
    }
}
