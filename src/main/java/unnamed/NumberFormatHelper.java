/*
 * Turns numeric text into formatted strings, either text passed in directly or text fetched by an
 * int index through a reflectively found static method, using three shared DecimalFormat
 * instances. Most text paths go the same way. A reflected no-arg String method runs on the input
 * and its result is compared with a reference string from StringCipher. Then matches of a
 * StringCipher regex are replaced, the text is parsed to a double, optionally rounded or floored,
 * and formatted. Null, matching or unparsable input yields a fallback value or the input itself.
 * Most calls on String and StringBuilder go through reflection, with method names, prefixes,
 * suffixes and format patterns all supplied by StringCipher. Reflection failures either propagate
 * as declared checked exceptions or are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * Holds only static fields and static methods. The three format fields are shared by every caller,
 * so threads calling these methods at the same time use the same formatter objects.
 */
public final class NumberFormatHelper {

    /**
     * Pattern for whole-number output: formatRounded formats the long from Math.round with it, and
     * formatFloor formats the double from Math.floor. The pattern text is fetched from
     * StringCipher once, during class initialization. If DecimalFormat rejects it, class
     * initialization fails and no method of this class can be used.
     */
    private static DecimalFormat integerFormat = new DecimalFormat(StringCipher.decryptPattern(-1754749171, -533166286, 1969287635, new byte[] {}));

    /**
     * Used only by formatDecimal, which formats the parsed double without rounding it first.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat(StringCipher.decryptBytes1(new byte[] {}, -1018500369, -428278307));

    /**
     * Used only by formatFraction, which formats the parsed double as is after the regex
     * replacement.
     */
    private static DecimalFormat fractionFormat = new DecimalFormat(StringCipher.decryptBytes2(589976546, new byte[] {}, -1843692525));

    /**
     * Returns a StringCipher prefix followed by fetchRounded(index), or fetchRounded(index) alone
     * when index is 0. For example, index 5 gives prefix plus fetchRounded(5). Concatenation goes
     * through a reflected one-String-argument StringBuilder method whose result is cast back to
     * StringBuilder, then a reflected no-arg method produces the String. Failures inside
     * fetchRounded, such as a ClassNotFoundException, reach the caller as thrown even though only
     * three checked types are declared here.
     */
    public static String formatIndexed(int index)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (index != 0) {
            StringBuilder builder = new StringBuilder();
            // Used only as the length of the final argument array when the parsed StringCipher
            // condition holds.
            int one = 1;
            // Text placed before the fetched value for any non-zero index.
            String prefix = StringCipher.decryptBytes2(-1993330454, new byte[] {}, 33803068);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            // The reflection arrays in this file take their lengths and slots (each 0 or 1) from
            // parsed StringCipher values: decryptBytes8 compared against 0 and decryptBytes11
            // compared against 1. Integer.parseInt throws NumberFormatException if either text is
            // not an integer, and that unchecked exception leaves this method.
            Class<?>[] appendTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            // getMethod resolves only public methods and throws NoSuchMethodException when the
            // name and parameter types match none.
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = prefix;
            // The reflected call's return value, cast to StringBuilder, becomes the target of the
            // next append, so the chain relies on that method returning a StringBuilder.
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            // The fetch runs after the prefix has been appended, so a failure here discards the
            // partly built text.
            String rounded = fetchRounded(index);
            Class<?> withPrefixClass = withPrefix.getClass();
            String appendName2 = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            Class<?>[] appendTypes2 = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            // Resolved against the runtime class of withPrefix rather than reusing append, though
            // both lookups use the same StringCipher name and String parameter type.
            Method append2 = withPrefixClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = rounded;
            StringBuilder combined = (StringBuilder) append2.invoke(withPrefix, appendArgs2);
            // Turns the finished builder into the returned String through a reflected no-arg
            // lookup. The cast fails with ClassCastException if that method returns anything other
            // than a String.
            return (String) combined.getClass()
                    .getMethod(StringCipher.decryptBytes2(-754323987, new byte[] {}, -219596354),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(combined,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? one : 0]);
        }
        // Index 0 skips the prefix and the reflective concatenation entirely.
        return fetchRounded(index);
    }

    /**
     * Same flow as formatIndexed, except that the prefix for a non-zero index comes from
     * StringCipher.decryptBytes10. The final conversion to String is also split into separate
     * lookup and invoke steps. Index 0 still returns fetchRounded(0) with no prefix.
     */
    public static String formatIndexedAlt(int index)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (index != 0) {
            StringBuilder builder = new StringBuilder();
            int one = 1;
            // Only the prefix source differs from formatIndexed; the rest of the chain uses the
            // same StringCipher names.
            String prefix = StringCipher.decryptBytes10(-1840413772, -1254622318, new byte[] { -105 }, -667396966, -2128067019);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            Class<?>[] appendTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            // fetchRounded rethrows its failures unchanged, so they pass through this method as
            // well.
            String rounded = fetchRounded(index);
            Class<?> withPrefixClass = withPrefix.getClass();
            String appendName2 = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            Class<?>[] appendTypes2 = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            Method append2 = withPrefixClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = rounded;
            StringBuilder combined = (StringBuilder) append2.invoke(withPrefix, appendArgs2);
            Class<?> combinedClass = combined.getClass();
            String toStringName = StringCipher.decryptBytes2(-754323987, new byte[] {}, -219596354);
            Class<?>[] toStringTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0];
            Method toStringMethod = combinedClass.getMethod(toStringName, toStringTypes);
            Object[] toStringArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? one : 0];
            // Result of the reflected no-arg method on the combined builder, cast to String.
            return (String) toStringMethod.invoke(combined, toStringArgs);
        }
        return fetchRounded(index);
    }

    /**
     * Turns numeric text into a rounded whole number formatted with integerFormat. Null input, or
     * input whose normalized form equals the StringCipher reference string, gives the
     * decryptBytes11 fallback. Otherwise the original source (not the normalized copy) has regex
     * matches replaced, is parsed, rounded with Math.round and formatted. Math.round rounds halves
     * upward, so 12.5 becomes 13 and -12.5 becomes -12. If parsing fails, the replaced text is
     * returned as is.
     */
    public static String formatRounded(String source) {
        // Every Throwable, including the checked reflection exceptions, is rethrown unchanged by
        // sneakyThrow, so this method declares none.
        try {
            // Starts as the input so that, if replaceAll itself throws, the catch below returns
            // the untouched source.
            String result = source;
            int zero = 0;
            if (source != null) {
                // Reference string the normalized input is compared against; a match sends the
                // input to the fallback at the end.
                String empty = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
                // Reflected no-arg method on the input's class; its String result is used only for
                // the comparison below.
                String normalized = (String) source.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, -904721601, 918982589, -513761191),
                                new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                        .invoke(source,
                                new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
                Class<?> emptyClass = empty.getClass();
                String equalsName = StringCipher.decryptBytes3(1797699816, -910590935, new byte[] {});
                Class<?>[] equalsTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
                equalsTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = Object.class;
                Method equalsMethod = emptyClass.getMethod(equalsName, equalsTypes);
                Object[] equalsArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
                equalsArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = normalized;
                // The reflected method is looked up with an Object parameter and its result is
                // cast to Boolean. A true result skips parsing.
                if (!(Boolean) equalsMethod.invoke(empty, equalsArgs)) {
                    try {
                        // result is overwritten before parsing, so a later NumberFormatException
                        // returns the replaced text rather than the source.
                        result = source.replaceAll(StringCipher.decryptPattern(-714726385, 1544259947, 1366158779, new byte[] {}), StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641));
                        double parsed = Double.parseDouble(result);
                        // Math.round returns a long, so integerFormat formats an integral value.
                        // Values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE,
                        // and a parsed NaN rounds to 0.
                        return integerFormat.format(Math.round(parsed));
                    } catch (Exception exception) {
                        // A reflected no-arg method is invoked on the caught exception and its
                        // result is ignored. If that call fails, the outer catch rethrows the
                        // failure.
                        exception.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[] {}, -440454253, 591404539),
                                        new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                                .invoke(exception,
                                        new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : zero]);
                        return result;
                    }
                }
            }
            // Fallback for null input or input matching the reference string. It comes from the
            // same StringCipher call whose parsed value picks the reflection array slots.
            result = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a class by a StringCipher name, finds a public method on it with one int parameter,
     * and invokes it with a null receiver and index. The String it returns goes to formatRounded.
     * A null receiver only works for a static method; an instance method would raise
     * NullPointerException. All failures are rethrown unchanged, including ClassNotFoundException
     * and an InvocationTargetException wrapping the looked-up method's own error.
     */
    public static String fetchRounded(int index) {
        try {
            // Class.forName initializes the loaded class on first use, so its static
            // initialization runs on the first fetch.
            Class<?> lookupClass = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 2046388672, 1098640102));
            String lookupName = StringCipher.decryptBytes6(-1555333355, -1923363836, new byte[] {}, 1473570052);
            Class<?>[] lookupTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            lookupTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = int.class;
            Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            lookupArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = index;
            // A non-String return value fails the cast with ClassCastException; a null return
            // reaches formatRounded, which yields its fallback.
            String raw = (String) lookup.invoke(null, lookupArgs);
            return formatRounded(raw);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the value for index by the same reflective lookup as fetchRounded, rounds it with
     * formatRounded, and appends the StringCipher suffix from decryptBytes5. Unlike fetchRounded,
     * it does not catch reflection failures: they leave as the declared checked exceptions.
     * Failures inside formatRounded arrive as thrown by sneakyThrow.
     */
    public static String fetchRoundedSuffixed(int index) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        Class<?> lookupClass = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 2046388672, 1098640102));
        String lookupName = StringCipher.decryptBytes6(-1555333355, -1923363836, new byte[] {}, 1473570052);
        Class<?>[] lookupTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        lookupTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = int.class;
        Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
        Object[] lookupArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        lookupArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = index;
        // Rounding happens before the builder receives anything, so a failed lookup leaves nothing
        // half built.
        String rounded = formatRounded((String) lookup.invoke(null, lookupArgs));
        Class<?> builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
        Class<?>[] appendTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        appendTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        appendArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = rounded;
        StringBuilder withValue = (StringBuilder) append.invoke(builder, appendArgs);
        // Same suffix call as appendRounded, so both methods end their output with the same text.
        String suffix = StringCipher.decryptBytes5(1243344021, new byte[] {}, 1021119052, 37528100);
        Class<?> withValueClass = withValue.getClass();
        String appendName2 = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
        Class<?>[] appendTypes2 = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        appendTypes2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
        // invoke takes varargs, so passing suffix directly supplies it as the single argument
        // without an explicit array.
        StringBuilder combined = (StringBuilder) withValueClass.getMethod(appendName2, appendTypes2).invoke(withValue, suffix);
        // getMethod with no parameter types after the name resolves the no-arg method.
        return (String) combined.getClass()
                .getMethod(StringCipher.decryptBytes2(-754323987, new byte[] {}, -219596354))
                .invoke(combined);
    }

    /**
     * Rounds raw with formatRounded and appends the same decryptBytes5 suffix as
     * fetchRoundedSuffixed. It differs only in taking the text directly instead of fetching it by
     * index, and in rethrowing every failure through sneakyThrow. For null raw, the output is the
     * formatRounded fallback followed by the suffix.
     */
    public static String appendRounded(String raw) {
        try {
            StringBuilder builder = new StringBuilder();
            // Computed before any reflection on the builder, so a formatting failure stops the
            // method before the builder is touched.
            String rounded = formatRounded(raw);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            int one = 1;
            Class<?>[] appendTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = rounded;
            StringBuilder withValue = (StringBuilder) append.invoke(builder, appendArgs);
            String suffix = StringCipher.decryptBytes5(1243344021, new byte[] {}, 1021119052, 37528100);
            Class<?> withValueClass = withValue.getClass();
            String appendName2 = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
            Class<?>[] appendTypes2 = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendTypes2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
            Method append2 = withValueClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            appendArgs2[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = suffix;
            StringBuilder combined = (StringBuilder) append2.invoke(withValue, appendArgs2);
            return (String) combined.getClass()
                    .getMethod(StringCipher.decryptBytes2(-754323987, new byte[] {}, -219596354),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(combined,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? one : 0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Floors numeric text, formats it with integerFormat, then appends a suffix. The suffix is
     * either from decryptBytes5 or, when withSuffix is false, the same StringCipher string used as
     * the comparison reference. Unlike formatRounded, the regex replacement is applied to the
     * normalized text, and a parse failure yields the fallback rather than the text. Math.floor
     * rounds toward negative infinity: 2.9 becomes 2 and -2.5 becomes -3.
     */
    public static String formatFloor(String source, boolean withSuffix) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String normalized;
        if (source == null) {
            // Null input is swapped for the reference string before normalizing, so no reflected
            // method runs on null.
            normalized = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
        } else {
            normalized = (String) source.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, -904721601, 918982589, -513761191),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(source,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
        }
        String outcome;
        // Guards against the reflected method returning null.
        if (normalized != null) {
            String empty = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
            Class<?> emptyClass = empty.getClass();
            String equalsName = StringCipher.decryptBytes3(1797699816, -910590935, new byte[] {});
            Class<?>[] equalsTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = Object.class;
            Method equalsMethod = emptyClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = normalized;
            if (!(Boolean) equalsMethod.invoke(empty, equalsArgs)) {
                try {
                    // Math.floor keeps a double, so integerFormat receives a double here rather
                    // than the long formatRounded gives it.
                    double parsed = Double.parseDouble(normalized.replaceAll(StringCipher.decryptPattern(-714726385, 1544259947, 1366158779, new byte[] {}), StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641)));
                    outcome = integerFormat.format(Math.floor(parsed));
                } catch (Exception exception) {
                    // A parse failure gives the fallback, not the partly processed text that
                    // formatRounded returns in the same case.
                    outcome = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
                    exception.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[] {}, -440454253, 591404539),
                                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                            .invoke(exception,
                                    new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
                }
            } else {
                // Input matching the reference string also gives the fallback.
                outcome = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
            }
        } else {
            outcome = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
        }
        StringBuilder builder = new StringBuilder();
        Class<?> builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692);
        Class<?>[] appendTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        appendTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = String.class;
        // The suffix is appended in every case, fallback paths included, because outcome is always
        // placed in the builder first.
        StringBuilder withValue = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, outcome);
        // withSuffix picks between two StringCipher strings; the false branch reuses the reference
        // string call.
        String suffix = withSuffix ? StringCipher.decryptBytes5(-1623061962, new byte[] {}, -586971026, -869648577)
                : StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
        StringBuilder combined = (StringBuilder) withValue.getClass()
                .getMethod(StringCipher.decryptBytes9(-1574407786, new byte[] {}, -1721796833, -289755410, 1682503692), String.class)
                .invoke(withValue, suffix);
        return (String) combined.getClass()
                .getMethod(StringCipher.decryptBytes2(-754323987, new byte[] {}, -219596354))
                .invoke(combined);
    }

    /**
     * Parses numeric text into an int by flooring: 7.8 gives 7 and -0.5 gives -1. The default
     * result is 1 or 0, chosen by whether the decryptBytes11 value parses to more than 1, and it
     * is returned unchanged for null, reference-matching or unparsable input. The narrowing cast
     * clamps values beyond the int range to Integer.MIN_VALUE or Integer.MAX_VALUE and turns NaN
     * into 0.
     */
    public static int parseFloorInt(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int zero = 0;
        String normalized;
        if (source == null) {
            normalized = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
        } else {
            normalized = (String) source.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, -904721601, 918982589, -513761191),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(source,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
        }
        // Default kept whenever parsing is skipped or fails.
        int result = (Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0;
        if (normalized != null) {
            String empty = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
            Class<?> emptyClass = empty.getClass();
            String equalsName = StringCipher.decryptBytes3(1797699816, -910590935, new byte[] {});
            Class<?>[] equalsTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = Object.class;
            Method equalsMethod = emptyClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = normalized;
            if (!(Boolean) equalsMethod.invoke(empty, equalsArgs)) {
                try {
                    // The catch covers both replaceAll and parseDouble; either failing leaves
                    // result at its default.
                    result = (int) Math.floor(Double.parseDouble(normalized.replaceAll(StringCipher.decryptPattern(-714726385, 1544259947, 1366158779, new byte[] {}), StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641))));
                } catch (Exception exception) {
                    exception.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[] {}, -440454253, 591404539),
                                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                            .invoke(exception,
                                    new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : zero]);
                }
            }
        }
        return result;
    }

    /**
     * Delegates to formatFloor, with withSuffix set by whether the decryptBytes11 value parses to
     * more than 1.
     */
    public static String formatFloorSigned(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return formatFloor(source, Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1);
    }

    /**
     * Delegates to formatFloor, with withSuffix set by whether the decryptBytes8 value parses to
     * more than 0. A non-integer text from StringCipher makes parseInt throw before formatFloor is
     * reached.
     */
    public static String formatFloorPlain(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return formatFloor(source, Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0);
    }

    /**
     * Formats numeric text with fractionFormat without rounding it first. Null input is replaced
     * by the reference string, the normalized text has regex matches replaced, and the parsed
     * double is formatted as is. Null, reference-matching or unparsable input returns the
     * decryptBytes11 fallback, and no suffix is ever appended.
     */
    public static String formatFraction(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int zero = 0;
        String normalized;
        if (source == null) {
            normalized = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
        } else {
            normalized = (String) source.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, -904721601, 918982589, -513761191),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(source,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
        }
        String outcome;
        if (normalized != null) {
            String empty = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
            Class<?> emptyClass = empty.getClass();
            String equalsName = StringCipher.decryptBytes3(1797699816, -910590935, new byte[] {});
            Class<?>[] equalsTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = Object.class;
            Method equalsMethod = emptyClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = normalized;
            if (!(Boolean) equalsMethod.invoke(empty, equalsArgs)) {
                try {
                    double parsed = Double.parseDouble(normalized.replaceAll(StringCipher.decryptPattern(-714726385, 1544259947, 1366158779, new byte[] {}), StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641)));
                    // Returns straight from inside the try; only replace or parse failures reach
                    // the catch.
                    return fractionFormat.format(parsed);
                } catch (Exception exception) {
                    outcome = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
                    exception.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[] {}, -440454253, 591404539),
                                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                            .invoke(exception,
                                    new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : zero]);
                    return outcome;
                }
            }
        }
        // Reached for a null normalized value or a match with the reference string.
        outcome = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
        return outcome;
    }

    /**
     * Formats numeric text with decimalFormat. It is the one text path here that parses the
     * original source directly with no regex replacement, so any text the replacement would change
     * elsewhere is parsed as it stands. An unparsable source comes back unchanged; null or
     * reference-matching input gives the decryptBytes11 fallback.
     */
    public static String formatDecimal(String source) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kept as the untouched source so the catch can return it.
        String result = source;
        int zero = 0;
        if (source != null) {
            String empty = StringCipher.decryptBytes1(new byte[0], -602279108, -1980112641);
            String normalized = (String) source.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, -904721601, 918982589, -513761191),
                            new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                    .invoke(source,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0]);
            Class<?> emptyClass = empty.getClass();
            String equalsName = StringCipher.decryptBytes3(1797699816, -910590935, new byte[] {});
            Class<?>[] equalsTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = Object.class;
            Method equalsMethod = emptyClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
            equalsArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = normalized;
            if (!(Boolean) equalsMethod.invoke(empty, equalsArgs)) {
                try {
                    // Parses source, not normalized, so the reflected normalizing method affects
                    // only the comparison.
                    double parsed = Double.parseDouble(source);
                    return decimalFormat.format(parsed);
                } catch (Exception exception) {
                    exception.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[] {}, -440454253, 591404539),
                                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0])
                            .invoke(exception,
                                    new Object[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : zero]);
                    return result;
                }
            }
        }
        // Fallback for null input or a match with the reference string.
        result = StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120);
        return result;
    }

    /**
     * Fetches text for index by the same reflective static lookup as fetchRounded, then formats it
     * with formatDecimal instead of rounding it. Reflection failures leave as the declared checked
     * exceptions, including InvocationTargetException when the looked-up method itself throws.
     */
    public static String fetchDecimal(int index) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> lookupClass = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 2046388672, 1098640102));
        String lookupName = StringCipher.decryptBytes6(-1555333355, -1923363836, new byte[] {}, 1473570052);
        Class<?>[] lookupTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        lookupTypes[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = int.class;
        Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
        Object[] lookupArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {'|'}, 1709771146, 302214767, -527600872, -175967294)) > 0) ? 1 : 0];
        lookupArgs[(Integer.parseInt(StringCipher.decryptBytes11(971009319, -1898611689, 1999453152, new byte[] {'\\'}, 1270201120)) > 1) ? 1 : 0] = index;
        // A null return reaches formatDecimal, which gives its fallback.
        String raw = (String) lookup.invoke(null, lookupArgs);
        return formatDecimal(raw);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it performs no check at run time and the
        // original throwable propagates as is. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }

}
