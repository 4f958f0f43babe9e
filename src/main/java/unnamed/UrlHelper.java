/*
 * String helpers built around StringCipher-supplied constants: URL encoding and decoding with a
 * shared charset name, a bounds-checked array read, two joiners, and a per-index character
 * replacement. The joiners and the replacement assemble their output through reflectively called
 * StringBuilder methods. Method names come from StringCipher at each call, so a name with no
 * matching public method surfaces as NoSuchMethodException. Encoding and decoding log their
 * failures under logTag and return null, while the joiners rethrow each failure as caught.
 * getInstance keeps one lazily created shared instance, though the public constructor still allows
 * others.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

public class UrlHelper {

    /**
     * Built from the same StringCipher call and arguments that urlEncode and urlDecode repeat on
     * every call for their charset name.
     */
    public static final String ENCODING = StringCipher.decryptBytes6(
            -940952161,
            -1441946942,
            new byte[0],
            1726813113);
    public static final String EXTRA_VALUE = StringCipher.decryptBytes12(
            -879237894,
            1031139546,
            1508066975,
            319072980,
            new byte[0]);
    /**
     * Set lazily by getInstance and never cleared afterwards.
     */
    private static UrlHelper instance = null;
    private final String logTag;

    public UrlHelper() {
        // Each instance computes its own tag, used only for the failure logs in urlEncode and
        // urlDecode.
        logTag = StringCipher.decryptBytes1(new byte[0], 1139158490, 2018203953);
    }

    /**
     * Returns the shared instance, creating it on first use.
     * @return shared instance
     */
    public static synchronized UrlHelper getInstance() {
        // Being static synchronized, the method already holds the UrlHelper.class monitor, so the
        // inner block re-enters that lock; at most one instance is ever stored here.
        if (instance == null) {
            synchronized (UrlHelper.class) {
                instance = new UrlHelper();
            }
        }
        return instance;
    }

    /**
     * Encodes a single URL part.
     * @param part the part to encode
     * @return encoded part in URL encoding, or null on failure
     */
    public String urlEncode(String part) {
        try {
            // If StringCipher yields a charset name the platform does not support, encode throws
            // UnsupportedEncodingException. That is caught below like any other Exception.
            return URLEncoder.encode(part, StringCipher.decryptBytes6(
                    -940952161,
                    -1441946942,
                    new byte[0],
                    1726813113));
        } catch (Exception ex) {
            // Failures are logged with their full stack trace and turned into a null result, so
            // callers must check for null before using the value.
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(ex));
            return null;
        }
    }

    /**
     * Decodes URL encoded string.
     * @param urlEncodedValue url encoded string to decode
     * @return decoded string, or null on failure
     */
    public String urlDecode(String urlEncodedValue) {
        try {
            // Uses the same charset name as urlEncode, so text encoded there decodes back to the
            // original here.
            return java.net.URLDecoder.decode(urlEncodedValue, StringCipher.decryptBytes6(
                    -940952161,
                    -1441946942,
                    new byte[0],
                    1726813113));
        } catch (Exception ex) {
            // Malformed escapes, such as a lone percent sign, make URLDecoder throw
            // IllegalArgumentException; it is logged and turned into null.
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(ex));
            return null;
        }
    }

    /**
     * Calls a boolean method of the target string, looked up by reflection, with the argument.
     */
    public boolean invokeBooleanMethod(String target, String argument)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null target throws NullPointerException here, before any reflection. The method is
        // looked up on target's runtime class, String.
        Class<?> cls = target.getClass();
        String methodName = StringCipher.decryptBytes10(
                -1660483206,
                -606057427,
                new byte[0],
                -1157457243,
                -652598947);
        // The parameter array's length and the slot given CharSequence depend on numbers parsed
        // from StringCipher output. Index one into a one-element array would throw
        // ArrayIndexOutOfBoundsException.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(
                -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
        Method method = cls.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
        // The argument slot uses the form <= 1 ? 0 : 1, which always picks the same index as the >
        // 1 ? 1 : 0 form used for the parameter type above.
        args[Integer.parseInt(StringCipher.decryptBytes7(
                -734894456, -521065685, -763887091, new byte[0])) <= 1 ? 0 : 1] = argument;
        // The result is unboxed on return, so a null or non-Boolean result makes this throw.
        // Exceptions thrown inside the invoked method arrive wrapped in InvocationTargetException.
        return (Boolean) method.invoke(target, args);
    }

    /**
     * Returns an element of an array in the specified position.
     * @param elements array which contains the wanted text
     * @param index position of the wanted element
     * @return the element at the given position if the array is long enough,
     * otherwise a fixed fallback string
     */
    public String elementAt(String[] elements, int index) {
        // Only the upper bound is checked: index 3 on a three-element array returns the fallback,
        // while a negative index passes and throws ArrayIndexOutOfBoundsException.
        if (elements.length > index) {
            return elements[index];
        }

        // The fallback comes from the same StringCipher call and arguments that transformEveryNth
        // starts its result from.
        return StringCipher.decryptBytes11(
                -365241101,
                1976323480,
                362785882,
                new byte[0],
                -863770861);
    }

    /**
     * Joins a fixed prefix, the first and second parts, a fixed separator and the third part.
     * Returns null when both the second and the third part pass the reflective check.
     */
    public String joinParts(String first, String second, String third) {
        try {
            // The check is a static method, invoked with a null receiver, on a class loaded by a
            // StringCipher name; Class.forName throws ClassNotFoundException if no such class
            // exists.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(
                    1869564363, -614528104, new byte[0], 2078572563));
            String checkName = StringCipher.decryptBytes5(-206763222, new byte[0], 1544502937, -810759826);
            Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = second;
            // second is tested first and third only if second passes; null is returned only when
            // both pass, otherwise the joined string is built.
            if ((Boolean) check.invoke(null, checkArgs)) {
                Class<?> checkClass1 = Class.forName(StringCipher.decryptBytes6(
                        1869564363, -614528104, new byte[0], 2078572563));
                String checkName1 = StringCipher.decryptBytes5(-206763222, new byte[0], 1544502937, -810759826);
                Class<?>[] checkTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                        1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
                checkTypes1[Integer.parseInt(StringCipher.decryptBytes7(
                        -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
                Method check1 = checkClass1.getMethod(checkName1, checkTypes1);
                Object[] checkArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                        1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
                checkArgs1[Integer.parseInt(StringCipher.decryptBytes7(
                        -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = third;
                if ((Boolean) check1.invoke(null, checkArgs1)) {
                    return null;
                }
            }
            // Each piece goes through a StringBuilder method with a String parameter, looked up by
            // the same StringCipher name. Each call's result is the receiver of the next, in the
            // order prefix, first, second, separator, third.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes9(
                    -1666150545, new byte[]{-77}, -1356078194, -186542594, 1331527854);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]);
            Class<?>[] builderTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = String.class;
            StringBuilder builder1 = (StringBuilder) builderClass.getMethod(builderMethodName, builderTypes)
                    .invoke(builder, prefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder1, first);
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder2, second);
            String separator = StringCipher.decryptBytes4(new byte[0], 325257321, -1175849597, 1606258293);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder3, separator);
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder4, third);
            // The final string comes from a no-argument StringBuilder method named by
            // StringCipher, cast to String.
            return (String) builder5.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], 1524878881, -343667594,
                            782930873, -1652866714)).invoke(builder5);
        } catch (Throwable t) {
            // Unlike urlEncode, nothing is logged here: every failure, including one inside the
            // check, leaves the method as caught through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Joins a fixed prefix, the first part, the number, a fixed separator and the last part.
     * Returns null when the last part passes the reflective check.
     */
    public String joinWithNumber(String first, int number, String last) {
        try {
            // Same static check as in joinParts, applied here to last alone.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(
                    1869564363, -614528104, new byte[0], 2078572563));
            String checkName = StringCipher.decryptBytes5(-206763222, new byte[0], 1544502937, -810759826);
            Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = last;
            // When last passes the check, nothing is joined and null is returned.
            if ((Boolean) check.invoke(null, checkArgs)) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes9(
                    -1666150545, new byte[]{-77}, -1356078194, -186542594, 1331527854);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]);
            Class<?>[] builderTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            Class<?> builderClass1 = builder1.getClass();
            String builderMethodName1 = StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]);
            Class<?>[] builderTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                    1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
            builderTypes1[Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = String.class;
            StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(builderMethodName1, builderTypes1)
                    .invoke(builder1, first);
            // The number goes to the int overload of the same method name, selected by int.class,
            // so it is not turned into a String first.
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            int.class).invoke(builder2, number);
            String separator = StringCipher.decryptBytes4(new byte[0], 325257321, -1175849597, 1606258293);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder3, separator);
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806, new byte[0]),
                            String.class).invoke(builder4, last);
            // Pieces reach the builder in the order prefix, first, number, separator, last.
            return (String) builder5.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], 1524878881, -343667594,
                            782930873, -1652866714)).invoke(builder5);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Walks the characters of the text; a character whose index modulo [period] is one of
     * [positions] is replaced by a fixed string, every other character is copied as is.
     * @param original text to be transformed
     * @param period divisor applied to each character index
     * @param positions remainders whose characters are replaced
     * @return the transformed text
     */
    public String transformEveryNth(String original, int period, int[] positions)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both parse results are discarded; a non-numeric StringCipher result would still throw
        // NumberFormatException here before any work.
        Integer.parseInt(StringCipher.decryptBytes7(-734894456, -521065685, -763887091, new byte[0]));
        Integer.parseInt(StringCipher.decryptBytes7(-734894456, -521065685, -763887091, new byte[0]));
        new String();
        // result starts from the same StringCipher call and arguments as elementAt's fallback and
        // is rebuilt for every index.
        String result = StringCipher.decryptBytes11(-365241101, 1976323480, 362785882, new byte[0], -863770861);
        int i;
        // A number parsed from StringCipher output decides whether the scan starts at index 0 or
        // 1; the inner search's starting index is chosen the same way below.
        if (Integer.parseInt(StringCipher.decryptBytes7(-734894456, -521065685, -763887091, new byte[0])) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        // The bound is fetched anew on every pass by reflectively calling a method of original
        // named by StringCipher and unboxing its Integer result. A null original throws
        // NullPointerException.
        for (; i < ((Integer) original.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[0], -1365535967, 510831972, 1175242920),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(
                                -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0])
                .invoke(original,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(
                                -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0]))
                .intValue(); i++) {
            // A period of zero throws ArithmeticException. Because i is never negative, the
            // remainder lies between 0 and the period's absolute value minus one, so negative
            // entries in positions never match.
            int remainder = i % period;
            // matched records whether this index hit a position. Its starting value is also picked
            // by a parsed number, and the copy branch below can run only when it starts at 0.
            int matched = Integer.parseInt(StringCipher.decryptBytes7(
                    -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0;
            int j;
            if (Integer.parseInt(StringCipher.decryptBytes7(-734894456, -521065685, -763887091, new byte[0])) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            // The search stops at the first hit, so duplicate entries in positions change nothing.
            // Example, with both scans starting at zero: text of length 5, period 2 and positions
            // {1} give remainders 0, 1, 0, 1, 0. Indexes 1 and 3 take the replacement branch, and
            // 0, 2 and 4 take the copy branch.
            while (j < positions.length) {
                if (remainder != positions[j]) {
                    j++;
                    continue;
                }
                // On a hit, result and then the replacement string are passed to the
                // String-parameter StringBuilder method. result then becomes the value of the
                // no-argument method on that builder.
                StringBuilder builder = new StringBuilder();
                Class<?> builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes7(
                        1977509563, -907230641, -809443806, new byte[0]);
                Class<?>[] builderTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(
                        1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
                builderTypes[Integer.parseInt(StringCipher.decryptBytes7(
                        -734894456, -521065685, -763887091, new byte[0])) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                        1294831483, 688680609, new byte[0], -1164154704, -822156851)) > 0 ? 1 : 0];
                // Slot 0 is written directly, so this array must have at least one element.
                builderArgs[0] = result;
                StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                String replacement = StringCipher.decryptBytes10(
                        -460263357, 1099842847, new byte[0], 33536115, 1638584693);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806,
                                new byte[0]), String.class).invoke(builder1, replacement);
                result = (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[0], 1524878881, -343667594,
                                782930873, -1652866714)).invoke(builder2);
                matched = 1;
                break;
            }
            // On a miss, result goes through the same builder steps, followed by the piece of
            // original that a two-int method named by StringCipher returns for i and i + 1.
            if (matched == 0) {
                StringBuilder builder = new StringBuilder();
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806,
                                new byte[0]), String.class).invoke(builder, result);
                String piece = (String) original.getClass()
                        .getMethod(StringCipher.decryptBytes11(938398940, 2049167680, 630802250,
                                new byte[0], -1610722243), int.class, int.class)
                        .invoke(original, i, i + 1);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(1977509563, -907230641, -809443806,
                                new byte[0]), String.class).invoke(builder1, piece);
                result = (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[0], 1524878881, -343667594,
                                782930873, -1652866714)).invoke(builder2);
            }
        }
        return result;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in JsonPayload3: the throwable keeps its own type, and the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
