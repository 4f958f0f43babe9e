/*
 * Static string helpers: null and blank handling, number parsing with zero defaults, padding,
 * byte-length truncation, fixed-position and delimiter splitting, tokenizing into a Vector, a hex
 * message digest, character-entity decoding and encoding, and reading a stream into text. Almost
 * every call on strings, builders and library classes goes through java.lang.reflect.Method, with
 * class and method names produced by StringCipher at each call. Many array sizes, indexes, loop
 * starts and boolean results also come from parsing a StringCipher string as an int and comparing
 * it. There are no fields, so calls share no state; padWithSpaces depends on spaces, readStream on
 * readStreamWithCharset and parseKeyValues on splitString. Failures are rethrown through
 * sneakyThrow, so a failure inside a reflective call arrives as the InvocationTargetException that
 * Method.invoke throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Final and holding only static methods, so it is used without an instance and cannot be
 * subclassed to change a helper.
 */
public final class StringUtils {

    /**
     * Returns the StringCipher flag at once when s passes the one-Object-argument check against
     * the shared StringCipher constant. Otherwise it walks the char[] that a no-argument method of
     * s returns and hands each char to a static char predicate on a class loaded by name. The
     * first rejected char gives false, and reaching the end gives true, so a zero-length array
     * also gives true. A null s fails at s.getClass(), and the NullPointerException leaves through
     * sneakyThrow.
     */
    public static boolean matchesCharClass(String s) {
        try {
            Class<?> clazz = s.getClass();
            String stringCipher = StringCipher.decryptBytes9(1725571441, new byte[]{},
                    175221240, 1125655673, 288629591);
            // Array length is 1 when the parsed StringCipher number exceeds 1 and 0 otherwise;
            // with the name it decides which overload getMethod resolves, and the argument array
            // on the next line is sized by the same expression, so the two agree.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                    917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            Method method = clazz.getMethod(stringCipher, parameterTypes);
            // The reflective result is cast to char[]; any other return type raises
            // ClassCastException, which sneakyThrow passes on.
            char[] charArray = (char[]) method.invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            // This StringCipher call, with these same five arguments, is the value nullToEmpty
            // returns for null and the default or comparison value in most other methods of this
            // class.
            String stringCipher2 = StringCipher.decryptBytes10(1246181278,
                    -1944960491, new byte[0], -360362642, 2050979033);
            Class<?> clazz2 = s.getClass();
            // The method named here takes one Object; the same name is used as the match test in
            // truncateToByteLength, toIntOrDefault, contains, tokenize and hasContent.
            String stringCipher3 = StringCipher.decryptBytes10(-2108698691,
                    -835611999, new byte[]{}, -1902132529, 1936908180);
            // Size and index come from two different StringCipher expressions, each of which is
            // either 0 or 1.
            Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
            Method method2 = clazz2.getMethod(stringCipher3, parameterTypes2);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                    new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                    917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = stringCipher2;
            // A passing check ends the method before any char is examined.
            if ((boolean) method2.invoke(s, args)) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            // Start index is 0 or 1, picked by the same parsed expression that chooses array slots
            // throughout the class.
            int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
            while (true) {
                final int n = i;
                if (n >= charArray.length) {
                    return true;
                }
                final char c = charArray[n];
                // Class lookup and getMethod run again on every iteration, so the reflective cost
                // grows with the number of chars.
                Class<?> forName = Class.forName(StringCipher.decryptBytes10(-965589126, 1169401755, new byte[]{}, -1548925774,
                        1028359541));
                String stringCipher4 = StringCipher.decryptBytes3(-919476209, -1073319536, new byte[]{});
                Class<?>[] parameterTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                        new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes3[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                        917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Character.TYPE;
                Method method3 = forName.getMethod(stringCipher4, parameterTypes3);
                // Invoked with a null receiver, so the resolved method must be static; an instance
                // method would make invoke throw NullPointerException. The char is boxed for
                // invoke and unboxed for the char parameter.
                if (!(boolean) method3.invoke(null, c)) {
                    return false;
                }
                i = n + 1;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the leading throw lets the compiler treat this
            // branch as ending the method without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns null: a null argument maps to the shared StringCipher constant, and any other
     * string, even one equal to that constant, comes back as the same reference.
     */
    public static String nullToEmpty(String str) {
        return (str == null) ? StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033) : str;
    }

    /**
     * Turns str into bytes using one StringCipher charset name and rebuilds a String from those
     * bytes with another; null returns the shared constant before any reflection runs.
     */
    public static String reencode(String str) throws UnsupportedEncodingException {
        try {
            if (str == null) {
                return StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
            }
            // First charset name, passed as the only argument of the byte[]-returning method
            // below.
            String charsetName = StringCipher.decryptBytes8(new byte[]{}, 1758985089,
                    -1088633358, 1394813165, -1515697777);
            Class<?> clazz = str.getClass();
            String stringCipher2 = StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{});
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(stringCipher2, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = charsetName;
            // The byte[] method named by StringCipher.decryptBytes3(1440769821, ...) is used with
            // no arguments in truncateToByteLength, truncateBytes, truncateBytesAlt and digestHex;
            // here the String-parameter overload is chosen.
            byte[] array = (byte[]) method.invoke(str, args);
            String stringCipher = StringCipher.decryptBytes6(723912098, 555108192, new byte[]{}, -1357248583);
            // The second charset name is the one readStream also uses; if the String constructor
            // rejects it, the UnsupportedEncodingException passes through sneakyThrow unchanged,
            // in line with the throws clause.
            return new String(array, stringCipher);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns s untouched when it is null, matches the shared constant, or has a byte count of at
     * most n. Otherwise it builds a new string from successive pieces of s, adding each piece's
     * byte count to a running total, and stops once that total reaches n. The first piece comes
     * from the (int, int) method of s; later pieces come from a running copy s2 that the one-int
     * overload of the same method, called with 1, shortens each round.
     */
    public static String truncateToByteLength(String s, final int n) throws UnsupportedEncodingException {
        try {
            String s2 = s;
            if (s != null) {
                final String b = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
                Class<?> clazz = s.getClass();
                final String stringCipher = StringCipher.decryptBytes10(-2108698691, -835611999, new byte[]{}, -1902132529, 1936908180);
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                        new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
                Method method = clazz.getMethod(stringCipher, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{},
                        -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = b;
                if (!(boolean) method.invoke(s, args)) {
                    // Byte count of s from the no-argument byte[] method; n is measured against
                    // bytes, not chars.
                    if (((byte[]) s.getClass().getMethod(StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                            .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]))
                            .length > n) {
                        // The running total n2 and the bounds n3 and n4 of the first piece all
                        // come from StringCipher expressions, while s3 starts as the shared
                        // constant and collects the result.
                        int n2 = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
                        String s3 = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
                        int n3 = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
                        int n4 = Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0;
                        Class<?> clazz2 = s.getClass();
                        final String stringCipher3 = StringCipher.decryptBytes7(-1217662858, 2127781510, -337037463, new byte[]{});
                        // Sized 3 or 2 by another StringCipher expression; only slots 0 and 1 are
                        // set, both to int.
                        final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1680952827, -7425314, new byte[]{})) > 3 ? 3 : 2];
                        parameterTypes2[0] = Integer.TYPE;
                        parameterTypes2[1] = Integer.TYPE;
                        String s4 = (String) clazz2.getMethod(stringCipher3, parameterTypes2).invoke(s, n3, n4);
                        // The total is tested before each piece is added, so the last piece can
                        // carry the result past n: with the total starting at 0, n = 5 and 2-byte
                        // pieces, totals run 2, 4, 6 and three pieces are kept.
                        while (n2 < n) {
                            n2 += ((byte[]) s4.getClass().getMethod(StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{})).invoke(s4)).length;
                            StringBuilder sb = new StringBuilder();
                            // A fresh StringBuilder each round holds s3 followed by s4, and its
                            // String becomes the new s3.
                            StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{}), String.class).invoke(sb, s3);
                            StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{}), String.class).invoke(sb1, s4);
                            s3 = (String) sb2.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399, new byte[]{}, -732998409, -917529523)).invoke(sb2);
                            // s2 is replaced by its one-int result with 1, and the int from the
                            // no-argument method named by StringCipher.decryptBytes5(-1915703599,
                            // ...) picks the next piece: s2 itself when that int is 1, the (0, 1)
                            // piece of s2 when it is larger, and the previous piece unchanged
                            // otherwise.
                            s2 = (String) s2.getClass().getMethod(StringCipher.decryptBytes7(-1217662858, 2127781510, -337037463, new byte[]{}), Integer.TYPE).invoke(s2, 1);
                            if ((int) s2.getClass().getMethod(StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266)).invoke(s2) == 1) {
                                s4 = s2;
                            }
                            else if ((int) s2.getClass().getMethod(StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266)).invoke(s2) > 1) {
                                s4 = (String) s2.getClass().getMethod(StringCipher.decryptBytes7(-1217662858, 2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE).invoke(s2, 0, 1);
                            }
                        }
                        return s3;
                    }
                }
            }
            // Reached for null, for the shared constant and for input already within n bytes.
            return s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads with the same StringCipher charset name that reencode uses for its second step.
     */
    public static String readStream(final InputStream inputStream) {
        final String stringCipher = StringCipher.decryptBytes6(723912098, 555108192, new byte[]{}, -1357248583);
        return readStreamWithCharset(inputStream, stringCipher);
    }

    /**
     * Reads inputStream line by line in charset s and closes it before returning, so the caller
     * cannot read from it afterwards. Each line is followed by a StringCipher suffix. An
     * IOException during reading prints its stack trace and still returns the lines read so far.
     */
    public static String readStreamWithCharset(final InputStream inputStream, final String s) {
        try {
            BufferedReader bufferedReader;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, s));
            }
            catch (UnsupportedEncodingException ex) {
                // An unknown charset name is not an error here: the reader switches to the
                // platform default charset without reporting it.
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            }
            final StringBuilder sb = new StringBuilder();
            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops the line feed, carriage return or both, so the StringCipher
                    // suffix is the only separator in the result, and the last line gets it too.
                    sb.append(line + StringCipher.decryptBytes6(208731220, 1231511106, new byte[]{}, 1105498838));
                }
            }
            catch (IOException ex2) {
                // The exception is only printed; control goes through finally to the return, so a
                // read failure yields partial text instead of an error.
                ex2.printStackTrace();
            }
            finally {
                try {
                    // The caller's stream is closed whether reading finished or failed.
                    inputStream.close();
                }
                catch (IOException ex3) {
                    // A close failure is passed to a no-argument method of the exception named by
                    // StringCipher, the same name getStackTraceString calls with a PrintStream
                    // argument; its result is discarded.
                    ex3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -588556541, 1749174070), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                            .invoke(ex3, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
                }
            }
            // The no-argument String method named by StringCipher.decryptBytes10(106426854, ...)
            // is how every builder and buffer in this class is turned into its returned String.
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399, new byte[]{}, -732998409, -917529523), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(sb, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a prefix of repeated StringCipher padding strings and then appends n through an int
     * overload. The repeat count is i minus the size of s, where s is the shared constant for n <=
     * 0 and otherwise the String that a static int method on a class loaded by name returns for n.
     * s only sets that count and never appears in the result.
     */
    public static String formatPadded(final int n, int i) {
        try {
            String stringCipher = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
            String s = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
            if (n > 0) {
                final Class<?> forName = Class.forName(StringCipher.decryptBytes12(-2106801053, 1751265923, 26395722, 1642631976, new byte[]{}));
                final String stringCipher2 = StringCipher.decryptBytes3(-1775195486, -1834565893, new byte[]{});
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Integer.TYPE;
                Method method = forName.getMethod(stringCipher2, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = n;
                s = (String) method.invoke(null, args);
            }
            // Each round adds one padding copy and lowers i while the size of s stays fixed, so
            // the loop runs i minus that size times when this is positive and not at all
            // otherwise: with i = 5 and a size of 2 it runs for i = 5, 4 and 3.
            while (i > (int) s.getClass().getMethod(StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])) {
                StringBuilder sb = new StringBuilder();
                Class<?> clazz = sb.getClass();
                String stringCipher3 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
                Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                        new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
                Method method2 = clazz.getMethod(stringCipher3, parameterTypes2);
                Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{},
                        -1029992293, 652794350)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = stringCipher;
                StringBuilder sb1 = (StringBuilder) method2.invoke(sb, args2);
                // The padding is the same StringCipher result that the index and size expressions
                // across this class parse as an int.
                String padding = StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182);
                StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183,
                        new byte[]{}), String.class).invoke(sb1, padding);
                stringCipher = (String) sb2.getClass().getMethod(StringCipher.decryptBytes10(106426854,
                        1146395399, new byte[]{}, -732998409, -917529523)).invoke(sb2);
                --i;
            }
            StringBuilder sb = new StringBuilder();
            StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes12(-725312486,
                    -1508887078, 1800232196, 349006183, new byte[]{}), String.class).invoke(sb, stringCipher);
            // Integer.TYPE selects the int overload, so n itself follows the padding.
            StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringCipher.decryptBytes12(-725312486,
                    -1508887078, 1800232196, 349006183, new byte[]{}), Integer.TYPE).invoke(sb1, n);
            return (String) sb2.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399, new byte[]{},
                    -732998409, -917529523)).invoke(sb2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rewrites s with a two-String method, whose name and first argument come from StringCipher
     * and whose second is the shared constant, then cuts the result by fixed positions chosen by
     * its size. For size 10 the (int, int) method gets bounds (0, 3), (3, 6) and (6, 10); for size
     * 11 it gets (0, 3), (3, 7) and (7, 11). Any other size gives the shared constant in every
     * slot. A null s fails at s.getClass().
     */
    public static String[] splitThreeParts(final String s) {
        try {
            // This one-byte array is input to StringCipher.decryptBytes8, and the string that call
            // yields is the first argument of the two-String call.
            final byte[] array = new byte[1];
            array[0] = 28;
            final String s2 = StringCipher.decryptBytes8(array, 6719662, -1688562041, 1536614942, -1544056060);
            final String x = StringCipher.decryptBytes10(1246181278,
                    -1944960491, new byte[0], -360362642, 2050979033);
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes2(-787604693, new byte[]{}, -1191826105);
            // Parameter array sized 2 or 1 and argument array 3 or 2 by separate StringCipher
            // expressions; the slots are picked by the usual 0-or-1 expressions.
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1680952827, -7425314, new byte[]{})) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                    new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                    new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0] = String.class;
            final Method method = clazz.getMethod(stringCipher, parameterTypes);
            final Object[] array2 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1680952827, -7425314, new byte[]{})) > 3 ? 3 : 2];
            array2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s2;
            array2[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0] = x;
            final String replaced = (String) method.invoke(s, array2);
            final String[] array3 = new String[Integer.parseInt(StringCipher.decryptBytes10(573315538,
                    545747207, new byte[]{}, 291297903, -1183391486)) > 2 ? 3 : 2];
            // The int from the size method chooses the layout, so only sizes 10 and 11 are cut.
            if ((int) replaced.getClass().getMethod(StringCipher.decryptBytes5(-1915703599,
                    new byte[]{}, 446037032, -642382266), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(replaced, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]) == 10) {
                array3[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = (String)
                        replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                                2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                                .invoke(replaced, 0, 3);
                // The middle piece spans 3 positions for size 10 and 4 for size 11; the first
                // piece is 3 long in both layouts.
                array3[1] = (String)
                        replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                                2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                                .invoke(replaced, 3, 6);
                final int length = (int) replaced.getClass().getMethod(StringCipher
                        .decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266)).invoke(replaced);
                // The upper bound is the measured size, so the last piece runs to the end: 10 - 6
                // = 4 positions, and 11 - 7 = 4 as well.
                array3[2] = (String)
                        replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                                2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                                .invoke(replaced, 6, length);
            } else if ((int) replaced.getClass().getMethod(StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032,
                    -642382266)).invoke(replaced) == 11) {
                array3[0] = (String)
                        replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                                2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                                .invoke(replaced, 0, 3);
                array3[1] = (String)
                        replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                                2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                                .invoke(replaced, 3, 7);
                final int length = (int) replaced.getClass().getMethod(StringCipher
                        .decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266)).invoke(replaced);
                array3[2] = (String) replaced.getClass().getMethod(StringCipher.decryptBytes7(-1217662858,
                        2127781510, -337037463, new byte[]{}), Integer.TYPE, Integer.TYPE)
                        .invoke(replaced, 7, length);
            } else {
                // Every other size, including 0, fills all three slots with the shared constant
                // instead of throwing.
                array3[0] = StringCipher.decryptBytes10(1246181278,
                        -1944960491, new byte[0], -360362642, 2050979033);
                array3[1] = StringCipher.decryptBytes10(1246181278,
                        -1944960491, new byte[0], -360362642, 2050979033);
                array3[2] = StringCipher.decryptBytes10(1246181278,
                        -1944960491, new byte[0], -360362642, 2050979033);
            }
            return array3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes ex through a PrintStream into an in-memory byte buffer via a one-PrintStream method
     * of the exception, then returns the buffer's String form. A null ex returns the shared
     * constant.
     */
    public static String getStackTraceString(final Exception ex) {
        try {
            if (ex != null) {
                // The buffer lives only for this call; its bytes become the returned String.
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final PrintStream printStream = new PrintStream(byteArrayOutputStream);
                Class<?> clazz = ex.getClass();
                final String stringCipher = StringCipher.decryptBytes1(new byte[]{}, -588556541, 1749174070);
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                        new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = PrintStream.class;
                Method method = clazz.getMethod(stringCipher, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329,
                        new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = printStream;
                method.invoke(ex, args);
                return (String) byteArrayOutputStream.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399, new byte[]{}, -732998409, -917529523),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(byteArrayOutputStream,
                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            }
            return StringCipher.decryptBytes10(1246181278,
                    -1944960491, new byte[0], -360362642, 2050979033);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Places s in front of the text, or in front of the shared constant when text is null, and
     * recurses with the longer string until its size, from the int method named by
     * StringCipher.decryptBytes5(-1915703599, ...), reaches n. With a size-2 text, n = 5 and s
     * adding 1 per call, three recursive calls return a size-5 string. An s that adds 2 to a
     * size-4 text with n = 5 overshoots to 6, and an s that adds nothing never reaches n.
     */
    public static String leftPad(final String text, final int n, final String s) {
        try {
            String s2;
            if (text == null) {
                s2 = StringCipher.decryptBytes10(1246181278,
                        -1944960491, new byte[0], -360362642, 2050979033);
            }
            else {
                s2 = text;
            }
            final Class<?> clazz = s2.getClass();
            final String stringCipher = StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            final Method method = clazz.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                    917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            // A size at or above n ends the recursion; a string longer than n is returned whole,
            // never cut.
            if ((int) method.invoke(s2, args) >= n) {
                return s2;
            }
            final StringBuilder sb = new StringBuilder();
            final Class<?> clazz2 = sb.getClass();
            final String stringCipher2 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = clazz2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            // s goes into the builder before s2, so the padding lands on the left.
            args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            final StringBuilder sb1 = (StringBuilder) method2.invoke(sb, args2);
            final Class<?> clazz3 = sb1.getClass();
            final String stringCipher3 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
            final Class<?>[] parameterTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes3[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method3 = clazz3.getMethod(stringCipher3, parameterTypes3);
            final Object[] args3 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args3[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s2;
            final StringBuilder sb2 = (StringBuilder) method3.invoke(sb1, args3);
            // Each call adds one copy of s and one level of recursion, so stack depth grows with
            // the gap between the starting size and n.
            return leftPad((String) sb2.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399,
                    new byte[]{}, -732998409, -917529523)).invoke(sb2), n, s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String trimToEmpty(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            // s reaches the predicate even when null; only the later s.getClass() needs a non-null
            // s.
            if ((boolean) method.invoke(null, args)) {
                return StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
            }
            return (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a StringCipher-chosen 0 or 1 when the shared predicate passes; otherwise it puts s
     * through the shared String method and parses the result with a static String-to-int method on
     * a class loaded by name. A parse failure inside Method.invoke arrives as
     * InvocationTargetException, which sneakyThrow passes on as is.
     */
    public static int toInt(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            if ((boolean) method.invoke(null, args)) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> forName2 = Class.forName(StringCipher.decryptBytes6(-1404476884, 1699789209, new byte[]{}, -1761198458));
            final String stringCipher2 = StringCipher.decryptBytes5(1170665515, new byte[]{}, -861368212, -1286437669);
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = forName2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[0] = trimmed;
            // The (int) cast unboxes the invoke result, so the parsing method must return an
            // Integer.
            return (int) method2.invoke(null, args2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps as toInt with the parsed value multiplied by 1000; the StringCipher 0 or 1
     * returned when the predicate passes is not multiplied.
     */
    public static int toMillis(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            if ((boolean) method.invoke(null, args)) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> forName2 = Class.forName(StringCipher.decryptBytes6(-1404476884, 1699789209, new byte[]{}, -1761198458));
            final String stringCipher2 = StringCipher.decryptBytes5(1170665515, new byte[]{}, -861368212, -1286437669);
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = forName2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[0] = trimmed;
            // int multiplication wraps: parsed values above 2147483 or below -2147483 overflow, so
            // 2147484 gives 2147484000 - 4294967296 = -2147483296.
            return (int) method2.invoke(null, args2) * 1000;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same gate and trimming as toInt, but it returns 0L when the predicate passes and parses with
     * a static String method on a different class named by StringCipher.
     */
    public static long toLong(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            if ((boolean) method.invoke(null, args)) {
                return 0L;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> forName2 = Class.forName(StringCipher.decryptBytes7(1356529456, -1011986948, -1879377308, new byte[]{}));
            final String stringCipher2 = StringCipher.decryptBytes7(-2004922329, 136596491, 1515361464, new byte[]{});
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = forName2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = trimmed;
            // The (long) cast unboxes the invoke result, which therefore must be a Long.
            return (long) method2.invoke(null, args2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same gate and trimming as toInt, returning 0.0 when the predicate passes and parsing with
     * its own StringCipher-named class and method.
     */
    public static double toDouble(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            if ((boolean) method.invoke(null, args)) {
                return 0.0;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> forName2 = Class.forName(StringCipher.decryptBytes2(403176873, new byte[]{}, 695024253));
            final String stringCipher2 = StringCipher.decryptBytes1(new byte[]{}, 519346986, -2034661832);
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = forName2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = trimmed;
            // The (double) cast unboxes the invoke result, which therefore must be a Double.
            return (double) method2.invoke(null, args2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same gate and trimming as toInt, returning 0.0F when the predicate passes and parsing with
     * its own StringCipher-named class and method.
     */
    public static float toFloat(final String s) {
        try {
            final Class<?> forName = Class.forName(StringCipher.decryptBytes2(1518260495, new byte[]{}, -620135984));
            final String stringCipher = StringCipher.decryptBytes7(-624064017, -162284322, -1944229869, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = CharSequence.class;
            final Method method = forName.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            if ((boolean) method.invoke(null, args)) {
                return 0.0F;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> forName2 = Class.forName(StringCipher.decryptBytes12(1058055819, 2088657212, 1782494921, -1531634744, new byte[]{}));
            final String stringCipher2 = StringCipher.decryptBytes5(-209193292, new byte[]{}, -1389086334, -1346721811);
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method2 = forName2.getMethod(stringCipher2, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = trimmed;
            // The (float) cast unboxes the invoke result, which therefore must be a Float.
            return (float) method2.invoke(null, args2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null returns a StringCipher flag. Otherwise s is put through the shared String method and
     * tested with a one-String boolean method against a first StringCipher string; if that fails,
     * the same test runs against a second string. The result is true when either test passes and
     * false only when both fail.
     */
    public static boolean matchesPattern(String s) {
        try {
            if (s == null) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                            new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6
                    (-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final String s2 = StringCipher.decryptBytes2(-1201814593, new byte[]{}, -1374171965);
            final Class<?> clazz = trimmed.getClass();
            final String stringCipher = StringCipher.decryptBytes1(new byte[]{}, -1785933745, -1839395503);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method = clazz.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s2;
            if (!(boolean) method.invoke(trimmed, args)) {
                // The reduced value is computed again from s for the second test instead of
                // reusing trimmed.
                final String trimmed2 = (String) s.getClass().getMethod(StringCipher
                        .decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                        new Class[Integer.parseInt(StringCipher
                                .decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                        .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                                917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
                final String s3 = StringCipher.decryptBytes6(-629137523, -297458799, new byte[]{}, -1315572682);
                final Class<?> clazz2 = trimmed2.getClass();
                final String stringCipher2 = StringCipher.decryptBytes1(new byte[]{}, -1785933745, -1839395503);
                final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                // Slot 0 is set by a literal here rather than by the usual StringCipher index
                // expression.
                parameterTypes2[0] = String.class;
                if (!(boolean) clazz2.getMethod(stringCipher2, parameterTypes2).invoke(trimmed2, s3)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns n for null and for any string that matches a first StringCipher constant or the
     * shared constant; anything else is parsed by the same static String-to-int method toInt uses.
     * Unparseable input does not fall back to n: the failure leaves as InvocationTargetException
     * through sneakyThrow.
     */
    public static int toIntOrDefault(String s, final int n) {
        try {
            if (s == null) {
                return n;
            }
            final String stringCipher = StringCipher.decryptBytes6(516897637,
                    -10758054, new byte[]{}, 530960743);
            final Class<?> clazz = stringCipher.getClass();
            final String stringCipher2 = StringCipher.decryptBytes10(-2108698691,
                    -835611999, new byte[]{}, -1902132529, 1936908180);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
            final Method method = clazz.getMethod(stringCipher2, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                    new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
            // The constant is the receiver of the match test and s its Object argument.
            if (!(boolean) method.invoke(stringCipher, args)) {
                final String stringCipher3 = StringCipher.decryptBytes10(1246181278,
                        -1944960491, new byte[0], -360362642, 2050979033);
                final Class<?> clazz2 = stringCipher3.getClass();
                final String stringCipher4 = StringCipher.decryptBytes10(-2108698691,
                        -835611999, new byte[]{}, -1902132529, 1936908180);
                final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                        new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
                final Method method2 = clazz2.getMethod(stringCipher4, parameterTypes2);
                final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
                if (!(boolean) method2.invoke(stringCipher3, args2)) {
                    final Class<?> forName = Class.forName(StringCipher.decryptBytes6(-1404476884, 1699789209, new byte[]{}, -1761198458));
                    final String stringCipher5 = StringCipher.decryptBytes5(1170665515, new byte[]{}, -861368212, -1286437669);
                    final Class<?>[] parameterTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    parameterTypes3[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
                    // Unlike toInt, s is not put through the shared String method first, so it
                    // reaches the parser exactly as given.
                    return (int) forName.getMethod(stringCipher5, parameterTypes3).invoke(null, s);
                }
            }
            return n;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the char ' ' to a StringBuffer once per round and returns the buffer's String. The
     * loop starts at a StringCipher-chosen 0 or 1 and stops before n, so zero or negative n gives
     * no rounds.
     */
    public static String spaces(final int n) {
        try {
            final StringBuffer sb = new StringBuffer();
            for (int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0; i < n; ++i) {
                final Class<?> clazz = sb.getClass();
                final String stringCipher = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
                final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                // Character.TYPE selects the primitive char overload; invoke unboxes the boxed ' '
                // for it.
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Character.TYPE;
                final Method method = clazz.getMethod(stringCipher, parameterTypes);
                final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = ' ';
                method.invoke(sb, args);
            }
            // The argument array uses <= 1 ? 0 : 1, the same condition written the other way
            // round, so it is sized exactly like the parameter array.
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes10(106426854,
                    1146395399, new byte[]{}, -732998409, -917529523),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                            new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(sb, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                    917805356, new byte[]{}, -306589182)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cuts the byte form of s to about n bytes and rebuilds it with the platform default charset,
     * or pads s when it has no more than n bytes. High-bit bytes among the first n are counted
     * from a StringCipher start of 0 or 1, and an odd count keeps one extra byte: with a start of
     * 0 and 3 of the first 4 bytes having bit 0x80 set, the String is built from 5 bytes; with 2
     * such bytes, from 4.
     */
    public static String truncateBytes(final String s, final int n) {
        try {
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            final byte[] array = (byte[]) clazz.getMethod(stringCipher, parameterTypes).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final int length = array.length;
            int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
            if (n >= length) {
                // When n is at least the byte count, n - length characters from spaces are
                // appended; the gap is counted in bytes but the padding is added as chars.
                return padWithSpaces(s, n - length);
            }
            // Scans positions n - 1 down to 0; since n < length on this path, every index is
            // inside the array.
            for (int j = n - 1; j >= 0; --j) {
                if ((array[j] & 0x80) != 0x0) {
                    ++i;
                }
            }
            // Since n < length here, n + 1 never exceeds the array length, so the extra byte is
            // always available.
            return new String(array, 0, n + i % 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts high-bit bytes like truncateBytes, but an odd count drops one byte instead of adding
     * one: with a start of 0 and 3 such bytes among the first 4, the String is built from 3 bytes;
     * with 2, from 4.
     */
    public static String truncateBytesAlt(final String s, final int n) {
        try {
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            final byte[] array = (byte[]) clazz.getMethod(stringCipher, parameterTypes).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final int length = array.length;
            int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
            if (n >= length) {
                return padWithSpaces(s, n - length);
            }
            for (int j = n - 1; j >= 0; --j) {
                if ((array[j] & 0x80) != 0x0) {
                    ++i;
                }
            }
            // Subtracting keeps the result within the first n bytes of the array.
            return new String(array, 0, n - i % 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Appends count spaces to s.
    private static String padWithSpaces(final String s, final int count) throws Exception {
        // s goes in first and the spaces second, so the padding lands on the right; the truncate
        // methods pass n minus the byte length, which is never negative on their padding path.
        final StringBuilder sb = new StringBuilder();
        final Class<?> clazz = sb.getClass();
        final String stringCipher = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
        final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
        final Method method = clazz.getMethod(stringCipher, parameterTypes);
        final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s;
        final StringBuilder sb1 = (StringBuilder) method.invoke(sb, args);
        // spaces adds nothing for a count of zero, so input of exactly n bytes comes back with the
        // same content.
        final String padding = spaces(count);
        final Class<?> clazz2 = sb1.getClass();
        final String stringCipher2 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
        final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
        parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
        final Method method2 = clazz2.getMethod(stringCipher2, parameterTypes2);
        final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
        args2[0] = padding;
        final StringBuilder sb2 = (StringBuilder) method2.invoke(sb1, args2);
        return (String) sb2.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399, new byte[]{}, -732998409, -917529523)).invoke(sb2);
    }

    /**
     * Splits s into parts on one StringCipher delimiter and each part into key and value on a
     * second, storing them in a new HashMap. Null or the shared constant gives null, not an empty
     * map. Key and value are read at two StringCipher-chosen indexes, and a later part with the
     * same key replaces the earlier value.
     */
    public static HashMap parseKeyValues(String s) throws Exception {
        try {
            if (s != null && !StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642,
                    2050979033).equals(s)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // splitString returns null only for a null string, and s was checked above, so the
                // loop always has an array.
                String[] splitString = splitString(s, StringCipher.decryptBytes7(1366838348, 2045838146, 820675486, new byte[]{}));
                int n = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0;
                while (n < splitString.length) {
                    String[] pair = splitString(splitString[n], StringCipher.decryptBytes2(-306809199, new byte[]{}, 897040260));
                    // Parts that split into nothing are skipped; any non-empty split is stored.
                    if (pair.length > 0) {
                        hashMap.put(pair[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0],
                                pair[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0]);
                    }
                    n++;
                }
                return hashMap;
            }
            return null;
        }
        catch (Exception ex) {
            // Rethrown unchanged; the method declares Exception, so no sneakyThrow is needed.
            throw ex;
        }
    }

    /**
     * Null returns null; otherwise the result of s's one-String method named by
     * StringCipher.decryptBytes3(1989620746, ...) with s2 as its argument, cast to String[]. A
     * null s2 is passed on as is.
     */
    public static String[] splitString(String s, final String s2) {
        try {
            if (s == null) {
                return null;
            }
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes3(1989620746, 606292027, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method = clazz.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) <= 1 ? 0 : 1] = s2;
            return (String[]) method.invoke(s, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes the bytes of s with a MessageDigest from a static one-String factory on a class
     * loaded by name, using a StringCipher algorithm name, and writes each digest byte as two
     * strings, high nibble first. Null input returns null before any lookup.
     */
    public static String digestHex(final String s) throws NoSuchAlgorithmException {
        try {
            if (s == null) {
                return null;
            }
            final StringBuffer sb = new StringBuffer();
            final String stringCipher = StringCipher.decryptBytes1(new byte[]{}, 161925386, -2089049);
            final Class<?> forName = Class.forName(StringCipher.decryptBytes5(-1264659518, new byte[]{}, -711921107, -347746204));
            final String stringCipher2 = StringCipher.decryptBytes3(-1288664669, -880734179, new byte[]{});
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
            final Method method = forName.getMethod(stringCipher2, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = stringCipher;
            final MessageDigest digest = (MessageDigest) method.invoke(null, args);
            final byte[] array = (byte[]) s.getClass().getMethod(StringCipher.decryptBytes3(1440769821, -403641003, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]).
                    invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> clazz = digest.getClass();
            final String stringCipher3 = StringCipher.decryptBytes2(893867659, new byte[]{}, -432562258);
            final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = byte[].class;
            final Method method2 = clazz.getMethod(stringCipher3, parameterTypes2);
            final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = array;
            // The single-byte[] method on the digest returns the hash bytes, whose length depends
            // on the algorithm.
            final byte[] array2 = (byte[]) method2.invoke(digest, args2);
            for (int i = 0; i < array2.length; ++i) {
                // The 0xF0 mask before the shift removes sign extension: byte 0xA7 is -89 as an
                // int, and (-89 & 0xF0) >> 4 is 10, while -89 >> 4 alone would be -6.
                final String s2 = (String) Class.forName(StringCipher.decryptBytes6(-1404476884,
                        1699789209, new byte[]{}, -1761198458)).getMethod(StringCipher.decryptBytes10(
                        106426854, 1146395399, new byte[]{}, -732998409, -917529523),
                        new Class[] { Integer.TYPE, Integer.TYPE }).invoke(null, (array2[i] & 0xF0) >> 4,
                        16);
                sb.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196,
                        349006183, new byte[]{}), String.class).invoke(sb, s2);
                // The low nibble, 7 for 0xA7, goes to the same static (int, int) method with 16 as
                // the second argument, so each digest byte yields two appended strings.
                final String s3 = (String) Class.forName(StringCipher.decryptBytes6(-1404476884,
                        1699789209, new byte[]{}, -1761198458)).getMethod(StringCipher.decryptBytes10(
                        106426854, 1146395399, new byte[]{}, -732998409, -917529523),
                        new Class[] { Integer.TYPE, Integer.TYPE }).invoke(null, array2[i] & 0xF, 16);
                sb.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196,
                        349006183, new byte[]{}), String.class).invoke(sb, s3);
            }
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399,
                    new byte[]{}, -732998409, -917529523)).invoke(sb);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null returns one StringCipher flag. Otherwise s is put through the shared String method and
     * the one-Object match test runs with s2 as its argument, returning the other flag when it
     * passes and the null flag when it fails.
     */
    public static boolean contains(String s, final String s2) {
        try {
            if (s == null) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            // s is reassigned, so the test runs on the reduced form rather than on the caller's
            // string.
            s = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                            new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(
                    -1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes10(-2108698691,
                    -835611999, new byte[]{}, -1902132529, 1936908180);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
            final Method method = clazz.getMethod(stringCipher, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = s2;
            if ((boolean) method.invoke(s, args)) {
                // A passing test returns the decryptBytes5(807463329, ...) flag, the same
                // expression hasContent returns on its last path.
                return Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0;
            }
            return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new Vector that stays empty when s is null, when the reduced s matches the shared
     * constant, or when s2 is null or matches it. Otherwise a StringTokenizer splits the original,
     * unreduced s on the chars of s2. Each token is reduced and added only if neither the raw
     * token nor its reduced form matches the shared constant.
     */
    public static Vector tokenize(String s, final String s2) {
        try {
            final Vector<String> vector = new Vector<String>();
            if (s != null) {
                final String trimmed = (String) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718,
                        1755846193, 145228461),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                        .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                                917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
                final String x = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0],
                        -360362642, 2050979033);
                final Class<?> clazz = trimmed.getClass();
                final String stringCipher = StringCipher.decryptBytes10(-2108698691,
                        -835611999, new byte[]{}, -1902132529, 1936908180);
                final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
                final Method method = clazz.getMethod(stringCipher, parameterTypes);
                final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                        new byte[]{}, -306589182)) > 1 ? 1 : 0] = x;
                if (!(boolean) method.invoke(trimmed, args) && s2 != null) {
                    final String x2 = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0],
                            -360362642, 2050979033);
                    final Class<?> clazz2 = s2.getClass();
                    final String stringCipher2 = StringCipher.decryptBytes10(-2108698691,
                            -835611999, new byte[]{}, -1902132529, 1936908180);
                    final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
                    final Method method2 = clazz2.getMethod(stringCipher2, parameterTypes2);
                    final Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    args2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226,
                            917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = x2;
                    if (!(boolean) method2.invoke(s2, args2)) {
                        // StringTokenizer treats each char of s2 as a delimiter and never returns
                        // empty tokens between adjacent delimiters.
                        final StringTokenizer obj = new StringTokenizer(s, s2);
                        StringCipher.decryptBytes10(1246181278, -1944960491,
                                new byte[0], -360362642, 2050979033);
                        // Loop condition and token fetch are no-argument tokenizer methods named
                        // by StringCipher, so tokens arrive in order.
                        while ((boolean) obj.getClass().getMethod(StringCipher.decryptBytes9(-580979039,
                                new byte[]{}, 239426477, 1545542055, 54859667)).invoke(obj)) {
                            final String token = (String) obj.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
                                    1348924649, -759801080, -757591631, -460918531)).invoke(obj);
                            if (token != null) {
                                final String x4 = StringCipher.decryptBytes10(1246181278,
                                        -1944960491, new byte[0], -360362642, 2050979033);
                                if (!(boolean) token.getClass().getMethod(StringCipher.decryptBytes10(-2108698691,
                                        -835611999, new byte[]{}, -1902132529, 1936908180), Object.class).invoke(token, x4)
                                        && (String) token.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461)).invoke(token) != null) {
                                    final String trimmedToken = (String) token.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461)).invoke(token);
                                    final String x5 = StringCipher.decryptBytes10(1246181278, -1944960491, new byte[0], -360362642, 2050979033);
                                    if (!(boolean) trimmedToken.getClass().getMethod(StringCipher.decryptBytes10(-2108698691, -835611999, new byte[]{}, -1902132529, 1936908180),
                                            Object.class).invoke(trimmedToken, x5)) {
                                        // The added element is the raw token put through the
                                        // shared String method once more, the third time for the
                                        // same token.
                                        final String element = (String) token.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461)).invoke(token);
                                        vector.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1262469012, 1038081976, 200312889, 1716148331), Object.class).invoke(vector, element);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return vector;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies s into a StringBuffer sized to its length, replacing each eight-char run that starts
     * with '&', has '#' at a StringCipher-chosen offset and ';' at offset 7 with the single char
     * parsed from the digits between. A run whose digits fail to parse is copied unchanged,
     * starting with the '&'.
     */
    public static String unescapeHtml(final String s) {
        try {
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes9(1725571441, new byte[]{}, 175221240, 1125655673, 288629591);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            final char[] array = (char[]) clazz.getMethod(stringCipher, parameterTypes).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final StringBuffer sb = new StringBuffer(array.length);
            for (int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                    new byte[]{}, -306589182)) > 1 ? 1 : 0; i < array.length; ++i) {
                // array.length > i + 7 ensures index i + 7 exists before it is read; a run ending
                // at the last char still qualifies, as in a length-8 array with '&' at 0.
                if (array[i] == '&' && array.length > i + 7 && array[i + (Integer.parseInt
                        (StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0)] == '#' && array[i + 7] == ';') {
                    try {
                        // Digits start one or two past '&', chosen by a StringCipher expression,
                        // and end just before ';'; with an offset of 2 the parsed substring is 5
                        // chars long.
                        final int n = i + (Integer.parseInt(StringCipher.decryptBytes3(-1680952827, -7425314, new byte[]{})) > 1 ? 2 : 1);
                        // Integer.parseInt also accepts a leading + or -, and the (char) cast
                        // keeps only the low 16 bits, so 65601 becomes 65601 - 65536 = 65.
                        sb.append((char) Integer.parseInt(s.substring(n, i + 7)));
                        // Skipping 7 here plus the loop's ++i moves past the ';', so each run is
                        // consumed once.
                        i += 7;
                        continue;
                    }
                    catch (NumberFormatException ex) {
                        // not a numeric entity: the '&' is copied below
                    }
                }
                final char c = array[i];
                final Class<?> clazz2 = sb.getClass();
                final String stringCipher2 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
                final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Character.TYPE;
                final Method method = clazz2.getMethod(stringCipher2, parameterTypes2);
                final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = c;
                method.invoke(sb, args);
            }
            sb.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1741683794, -271197861, -161713234)).invoke(sb);
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399,
                    new byte[]{}, -732998409, -917529523)).invoke(sb);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts s through the shared String method, then rewrites every char: a space becomes one
     * StringCipher string, and any other char becomes a second StringCipher string followed by the
     * result of a static int method, on a class loaded by name, applied to the char's code. A null
     * s fails at s.getClass().
     */
    public static String escapeHtmlSpaces(final String s) {
        try {
            final Class<?> clazz = s.getClass();
            final String stringCipher = StringCipher.decryptBytes4(new byte[]{}, 434847718, 1755846193, 145228461);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0];
            final String s2 = (String) clazz.getMethod(stringCipher, parameterTypes).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final char[] array = (char[]) s2.getClass().getMethod(StringCipher.decryptBytes9(1725571441, new byte[]{}, 175221240, 1125655673, 288629591),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0])
                    .invoke(s2, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]);
            final StringBuffer sb = new StringBuffer();
            for (int i = Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356,
                    new byte[]{}, -306589182)) > 1 ? 1 : 0; i < array.length; ++i) {
                if (array[i] == ' ') {
                    final String spaceEntity = StringCipher.decryptBytes2(657780948, new byte[]{}, -1241706069);
                    final Class<?> clazz2 = sb.getClass();
                    final String stringCipher2 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
                    final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    parameterTypes2[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = String.class;
                    final Method method = clazz2.getMethod(stringCipher2, parameterTypes2);
                    final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = spaceEntity;
                    method.invoke(sb, args);
                }
                else {
                    final String prefix = StringCipher.decryptBytes5(-1158413780, new byte[]{}, 1202036608, 1903710903);
                    final Class<?> clazz2 = sb.getClass();
                    final String stringCipher2 = StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{});
                    final Class<?>[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
                    parameterTypes2[0] = String.class;
                    clazz2.getMethod(stringCipher2, parameterTypes2).invoke(sb, prefix);
                    // (int) widens the char to its code, 0 to 65535, matching the int parameter of
                    // the static method.
                    final String hexString = (String) Class.forName(StringCipher.decryptBytes6(-1404476884, 1699789209, new byte[]{}, -1761198458)).getMethod(StringCipher.decryptBytes6(435403700, 1190055448, new byte[]{}, 140065908), Integer.TYPE).invoke(null, (int) array[i]);
                    sb.getClass().getMethod(StringCipher.decryptBytes12(-725312486, -1508887078, 1800232196, 349006183, new byte[]{}), String.class).invoke(sb, hexString);
                }
            }
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes10(106426854, 1146395399,
                    new byte[]{}, -732998409, -917529523)).invoke(sb);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the decryptBytes6 flag for null, for a string whose size from the int method is zero
     * or less, and for one matching the shared constant; any other string returns the
     * decryptBytes5(807463329, ...) flag.
     */
    public static boolean hasContent(final String s) {
        try {
            if (s == null) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            if ((int) s.getClass().getMethod(StringCipher.decryptBytes5(-1915703599, new byte[]{}, 446037032, -642382266),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0]) <= 0) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            final String stringCipher = StringCipher.decryptBytes10(1246181278,
                    -1944960491, new byte[0], -360362642, 2050979033);
            final Class<?> clazz = s.getClass();
            final String stringCipher2 = StringCipher.decryptBytes10(-2108698691,
                    -835611999, new byte[]{}, -1902132529, 1936908180);
            final Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = Object.class;
            final Method method = clazz.getMethod(stringCipher2, parameterTypes);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1 ? 1 : 0] = stringCipher;
            if ((boolean) method.invoke(s, args)) {
                return Integer.parseInt(StringCipher.decryptBytes6(-1282434226, 917805356, new byte[]{}, -306589182)) > 1;
            }
            return Integer.parseInt(StringCipher.decryptBytes5(807463329, new byte[]{}, -1029992293, 652794350)) > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast to T is erased at
        // runtime, so thrown leaves exactly as it was caught. Because Method.invoke wraps a
        // failure of the called method in InvocationTargetException, callers of these helpers see
        // that wrapper, not the inner exception.
        throw (T) thrown;
    }

}
