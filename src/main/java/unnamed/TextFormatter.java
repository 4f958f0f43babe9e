/*
 * Formatting helpers that turn bytes, numbers and strings into fixed-width text: hex dumps with
 * address, hex and character columns, byte-level padding and truncation, prefix-aware number
 * parsing and a few conversions. Many methods work through java.lang.reflect, looking up classes
 * and methods by names returned from StringCipher calls at run time, and several pass encoded
 * bytes to padBytes or padBytesWithCharset to reach an exact byte width. The class has no fields,
 * so calls share no state and can happen in any order. The format wrappers delegate to their
 * Padded variants, padString feeds the address and hex columns of both dumps, and leftPad and
 * rightPad funnel into padOrTruncate. Failures caught in the try blocks go back to callers
 * unchanged through sneakyThrow, so checked exceptions such as NoSuchMethodException or
 * InvocationTargetException can reach callers without being declared.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * Static helpers only. Many start indices, array sizes, slot indices and direction flags here are
 * 0 or 1, chosen by comparing Integer.parseInt of a StringCipher result with a constant. If such a
 * result is not a decimal integer, Integer.parseInt throws NumberFormatException before any
 * formatting happens. Reflective class and method lookups are repeated on every call, and inside
 * loops on every pass, because nothing is cached.
 */
public class TextFormatter {
    /**
     * Renders data[offset..offset+length) as lines of 16 bytes. Each line has an address padded to
     * 8 characters with '0', eight space-separated pairs of hex bytes, one extra space, then a
     * 16-character column in which bytes below ' ' and positions past length show as '.'. After
     * the last line, length is appended through a StringBuffer method that takes an int, followed
     * by '\n'. data must hold at least offset+length bytes, or the direct array reads throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String hexDump(byte[] data, int offset, int length) {
        try {
            StringBuffer result = new StringBuffer();
            // The line count is length/16 plus a 0-or-1 term. For example, length 20 with a term
            // of 1 gives 2 lines: bytes 0..15 on the first and bytes 16..19 plus fillers on the
            // second.
            int lines = (length / 16) + (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0);
            int line;
            // The first line index is 0 or 1, taken from the same parsed comparison used for start
            // indices throughout the class.
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                line = 1;
            } else {
                line = 0;
            }
            for (; line < lines; line++) {
                // address is this line's first byte position relative to offset. It is used both
                // as the printed address and as the base for every byte read on the line.
                int address = line * 16;
                // The class is loaded by a name from StringCipher on every line. Its static
                // int-taking method, found below, turns address into text before padding.
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008));
                String methodName = StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054);
                // The parameter array's size and the slot written into it are both 0-or-1 values.
                // The getMethod call then looks up the single-int overload under the StringCipher
                // name.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = address;
                // The address text is padded or cut to exactly 8 bytes with '0' through padString.
                // Whether the zeros go before or after the text depends on the parsed flag passed
                // as left.
                String addressText = padString((String) method.invoke(null, args), 8, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
                // The address is appended through a StringBuffer method with one String parameter,
                // looked up by a name from StringCipher. The same name is reused below with char
                // and int parameter types to append other values.
                Class resultClass = result.getClass();
                String resultMethodName = StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030);
                Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                resultParamTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                Method resultMethod = resultClass.getMethod(resultMethodName, resultParamTypes);
                Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                resultArgs[0] = addressText;
                resultMethod.invoke(result, resultArgs);
                // The same append name is looked up with a char parameter to add the space between
                // the address and the hex columns.
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                // Eight passes of two bytes each give the 16 bytes per line that match the
                // 16-character column built below.
                for (int i = 0; i < 8; i++) {
                    int index = address + (i * 2);
                    if (index < length) {
                        // Masking with 255 turns a signed byte into 0..255. Without it, a byte
                        // such as (byte) 0xFF would reach the int method as -1 instead of 255.
                        int value = data[offset + index + 0] & 255;
                        // padString with left false puts '0' before a short result. With both
                        // start indices at 0, a one-character result such as "a" becomes "0a", so
                        // every byte takes two columns.
                        String hex = padString((String) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054), int.class).invoke(null, value), 2, '0', false);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, hex);
                    } else {
                        // Past the end of the data, a filler string from StringCipher is appended
                        // in place of the hex pair, so later columns keep their positions.
                        String filler = StringCipher.decryptBytes11(1883588141, 1381901202, 1817890786, new byte[0], 1331113183);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, filler);
                    }
                    // The second byte of the pair is bounds-checked on its own. An odd length
                    // therefore ends with a real first byte followed by a filler.
                    if (index + 1 < length) {
                        int value = data[offset + index + 1] & 255;
                        String hex = padString((String) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054), int.class).invoke(null, value), 2, '0', false);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, hex);
                    } else {
                        String filler = StringCipher.decryptBytes11(1883588141, 1381901202, 1817890786, new byte[0], 1331113183);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, filler);
                    }
                    // A space follows each two-byte group, giving eight groups per line.
                    result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                }
                // An extra space separates the hex groups from the character column.
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                // The character column is collected in its own buffer so it can be converted to a
                // String and appended in one step.
                StringBuffer ascii = new StringBuffer();
                for (int i2 = 0; i2 < 16; i2++) {
                    int index2 = address + i2;
                    if (index2 < length) {
                        // The unsigned byte becomes a char of the same numeric value, so bytes
                        // 128..255 map to chars 128..255 rather than to negative values.
                        char ch = (char) (data[offset + index2] & 255);
                        // Only bytes below 32 are replaced by '.', which keeps control codes such
                        // as '\n' from breaking the line layout. Byte 127 and above pass through
                        // unchanged.
                        if (ch < ' ') {
                            ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, Character.valueOf('.'));
                        } else {
                            ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, Character.valueOf(ch));
                        }
                    } else {
                        // Positions past length print '.', so the character column of the last
                        // line is still 16 characters wide.
                        ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, '.');
                    }
                }
                // The column buffer is turned into a String through a no-argument method named by
                // StringCipher, and the result is cast to String.
                String asciiText = (String) ascii.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(ascii);
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, asciiText);
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, '\n');
            }
            // The total byte count is appended once, after all lines, through the int-taking
            // append overload, and then a newline ends it.
            result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), int.class).invoke(result, length);
            result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, '\n');
            return (String) result.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(result);
        } catch (Throwable th) {
            // Any Throwable is rethrown unchanged. Failures inside reflectively invoked methods
            // arrive as InvocationTargetException carrying the original cause, while direct array
            // reads throw ArrayIndexOutOfBoundsException unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Converts str to bytes through a String method that returns byte[], named by StringCipher,
     * and then lets padBytes fit the bytes to exactly length bytes. A null str passes null to
     * padBytes, which produces a result made only of pad bytes.
     */
    public static String padString(String str, int length, char pad, boolean left) {
        try {
            return padBytes(str != null ? (byte[]) str.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1]) : null, length, pad, left);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds exactly length bytes and decodes them with new String(byte[]), which uses the
     * platform default charset. A negative length throws NegativeArraySizeException. left true
     * keeps the data first and pads after it; left false pads first and puts the data at the end.
     */
    public static String padBytes(byte[] data, int length, char pad, boolean left) {
        byte[] result = new byte[length];
        int index = 0;
        // With no data, every slot from the 0-or-1 start index up to length is filled with pad,
        // cast to a byte.
        if (data == null) {
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                index = 1;
            }
            for (; index < length; index++) {
                result[index] = (byte) pad;
            }
        } else if (left) {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                index = 1;
            }
            // position walks the output and index walks the data. They advance together only while
            // data is being copied, so padding never consumes data bytes.
            for (; position < length; position++) {
                if (position < data.length) {
                    result[position] = data[index];
                    index++;
                } else {
                    result[position] = (byte) pad;
                }
            }
        } else {
            // In the right branch the first length - data.length slots get pad and the rest take
            // the data in order. For example, "ab" with length 5 gives "000ab". When the data is
            // longer than length, the difference is negative, so every slot copies data and the
            // first length bytes are kept.
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                index = 1;
            }
            for (; position < length; position++) {
                if (position < length - data.length) {
                    result[position] = (byte) pad;
                } else {
                    result[position] = data[index];
                    index++;
                }
            }
        }
        // Decoding uses the default charset. If the cut falls inside a multi-byte sequence, the
        // decoder substitutes replacement characters for the broken sequence.
        return new String(result);
    }

    /**
     * Parses str as hexadecimal when it matches one of two patterns from StringCipher, and as
     * decimal otherwise. A null str returns 0 or 1 instead of throwing.
     */
    public static int parseNumberWithPrefix(String str) {
        try {
            String value = str;
            int zero = 0;
            if (str == null) {
                return Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : zero;
            }
            // This StringCipher call's result is not stored or used.
            StringCipher.decryptBytes6(2079750241, 1955800835, new byte[0], -1508832252);
            // The first pattern string is passed to a boolean-returning String method with one
            // String parameter, named by StringCipher.
            String firstPattern = StringCipher.decryptBytes2(-1690826146, new byte[0], -522908329);
            Class strClass = str.getClass();
            String methodName = StringCipher.decryptBytes9(-390477633, new byte[0], 1941753166, 500120709, 2064052738);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
            Method method = strClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = firstPattern;
            boolean matched = (Boolean) method.invoke(str, args);
            // The second pattern is tried only when the first one did not match, so either pattern
            // can select radix 16.
            if (!matched) {
                String secondPattern = StringCipher.decryptBytes2(1316610461, new byte[0], 1132332078);
                Class strClass2 = str.getClass();
                String methodName2 = StringCipher.decryptBytes9(-390477633, new byte[0], 1941753166, 500120709, 2064052738);
                Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                Method method2 = strClass2.getMethod(methodName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = secondPattern;
                matched = (Boolean) method2.invoke(str, args2);
            }
            int radix;
            if (matched) {
                // The prefix length is 3 or 2, chosen from a parsed StringCipher value. The
                // one-int String method then yields the text after that prefix, and that text is
                // parsed in radix 16.
                int prefixLength = Integer.parseInt(StringCipher.decryptBytes7(-663097096, 1142826842, 1527349588, new byte[0])) > 3 ? 3 : 2;
                value = (String) str.getClass().getMethod(StringCipher.decryptBytes6(-1696574488, -1226460948, new byte[0], -2134464652), int.class).invoke(str, prefixLength);
                radix = 16;
            } else {
                radix = 10;
            }
            // The static (String, int) method on a class loaded by name returns an Integer, which
            // is unboxed for the result. Any failure inside that method reaches the caller wrapped
            // in InvocationTargetException by Method.invoke.
            return (Integer) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes10(-223482586, 1662841853, new byte[0], 2139742350, 1425254712), String.class, int.class).invoke(null, value, radix);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fixes pad to '0' and takes the direction from a parsed comparison, then delegates to
     * formatShortPadded.
     */
    public static String formatShort(short number, int length) {
        return formatShortPadded(number, length, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
    }

    /**
     * Turns number into text through a static short-taking method on a class loaded by name,
     * encodes the text to bytes and fits them with padBytes. For example, if the text is "42", a
     * length of 5 in the right-aligned mode gives "00042".
     */
    public static String formatShortPadded(short number, int length, char pad, boolean left) {
        try {
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes12(844473588, 1794330264, -1074935680, 846284304, new byte[0]));
            String methodName = StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = short.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = number;
            // The text is encoded through the same byte[]-returning String method that padString
            // uses, so the width is counted in encoded bytes, not in characters.
            String text = (String) method.invoke(null, args);
            return padBytes((byte[]) text.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1]), length, pad, left);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same shape as formatShort for int values: pad '0' and a direction flag from a parsed
     * comparison.
     */
    public static String formatInt(int number, int length) {
        return formatIntPadded(number, length, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
    }

    /**
     * Like formatShortPadded, but the static method looked up takes an int parameter. A result
     * longer than length is cut to its first length bytes by padBytes in either direction.
     */
    public static String formatIntPadded(int number, int length, char pad, boolean left) {
        try {
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008));
            String methodName = StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = number;
            String text = (String) method.invoke(null, args);
            return padBytes((byte[]) text.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1]), length, pad, left);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fixes pad to '0' and a parsed direction flag for float values, then delegates to
     * formatFloatPadded.
     */
    public static String formatFloat(float number, int length) {
        return formatFloatPadded(number, length, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
    }

    /**
     * The float is converted to text by a static float-taking method on a class loaded by name,
     * and that text is then fitted to length bytes by padBytes.
     */
    public static String formatFloatPadded(float number, int length, char pad, boolean left) {
        try {
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(-344589893, new byte[0], -1206350122, -1010441874));
            String methodName = StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = float.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = number;
            String text = (String) method.invoke(null, args);
            return padBytes((byte[]) text.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1]), length, pad, left);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fixes pad to '0' and a parsed direction flag for double values, then delegates to
     * formatDoublePadded.
     */
    public static String formatDouble(double number, int length) {
        return formatDoublePadded(number, length, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
    }

    /**
     * Same flow as formatFloatPadded, but the method is looked up with a double parameter on a
     * separately named class.
     */
    public static String formatDoublePadded(double number, int length, char pad, boolean left) {
        try {
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-1860121317, new byte[0], -277737675, -463380617, 287208467));
            String methodName = StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = double.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = number;
            String text = (String) method.invoke(null, args);
            return padBytes((byte[]) text.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1]), length, pad, left);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Pads with spaces through padString. The direction comes from a parsed comparison, not from a
     * parameter.
     */
    public static String padStringWithSpaces(String str, int length) {
        return padString(str, length, ' ', Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0);
    }

    /**
     * Space-padding variant that encodes and decodes with the named charset, so width is measured
     * in that charset's bytes.
     */
    public static String padStringWithCharset(String str, int length, String charset) throws UnsupportedEncodingException {
        return padStringWithCharsetFill(str, length, ' ', Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0, charset);
    }

    /**
     * Encodes str with charset through a String method taking a String, and then fits the bytes
     * with padBytesWithCharset, which decodes with the same charset. The byte count therefore
     * matches what that charset produces. A null str gives a result made only of pad bytes. An
     * unknown charset fails inside the reflective call and arrives wrapped in
     * InvocationTargetException.
     */
    public static String padStringWithCharsetFill(String str, int length, char pad, boolean left, String charset) throws UnsupportedEncodingException {
        try {
            byte[] data;
            if (str != null) {
                Class strClass = str.getClass();
                String methodName = StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1] = charset;
                data = (byte[]) method.invoke(str, args);
            } else {
                data = null;
            }
            // The same charset is passed on so that the fitted bytes are decoded with the encoding
            // that produced them.
            return padBytesWithCharset(data, length, pad, left, charset);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies length bytes starting at data[offset] into a scratch array and then arranges them
     * into a length-byte result, which is decoded with the default charset. data must hold at
     * least offset+length bytes, or the copy throws ArrayIndexOutOfBoundsException.
     */
    public static String padByteRange(byte[] data, int offset, int length, char pad, boolean left) {
        byte[] result = new byte[length];
        byte[] input = new byte[length];
        // count is the exclusive end of the source range. The offset parameter itself is reused as
        // the copy cursor.
        int count = offset + length;
        // sourceIndex starts at 1 and is reset to 0 in each branch below when the parsed
        // comparison allows it.
        int sourceIndex = 1;
        int idx = Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0;
        while (offset < count) {
            input[idx] = data[offset];
            offset++;
            idx++;
        }
        // The left branch copies the input from the front and fills any remaining slots with pad.
        if (left) {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1) {
                sourceIndex = 0;
            }
            for (; position < length; position++) {
                if (position < input.length) {
                    result[position] = input[sourceIndex];
                    sourceIndex++;
                } else {
                    result[position] = (byte) pad;
                }
            }
        } else {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1) {
                sourceIndex = 0;
            }
            for (; position < length; position++) {
                if (position < length - input.length) {
                    result[position] = (byte) pad;
                } else {
                    result[position] = input[sourceIndex];
                    sourceIndex++;
                }
            }
        }
        // The result is decoded with the default charset through new String(byte[]).
        return new String(result);
    }

    /**
     * Same layout rules as padBytes, but the result is decoded with the named charset. An unknown
     * charset throws the declared UnsupportedEncodingException from the String constructor.
     */
    public static String padBytesWithCharset(byte[] data, int length, char pad, boolean left, String charset) throws UnsupportedEncodingException {
        byte[] result = new byte[length];
        int index = 0;
        // With no data, the whole result from the 0-or-1 start position is filled with pad.
        if (data == null) {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            for (; position < length; position++) {
                result[position] = (byte) pad;
            }
        } else if (left) {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            int sourceIndex;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                sourceIndex = 1;
            } else {
                sourceIndex = 0;
            }
            for (; position < length; position++) {
                if (position < data.length) {
                    result[position] = data[sourceIndex];
                    sourceIndex++;
                } else {
                    result[position] = (byte) pad;
                }
            }
        } else {
            int position;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            int sourceIndex;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                sourceIndex = 1;
            } else {
                sourceIndex = 0;
            }
            for (; position < length; position++) {
                if (position < length - data.length) {
                    result[position] = (byte) pad;
                } else {
                    result[position] = data[sourceIndex];
                    sourceIndex++;
                }
            }
        }
        // The String constructor takes an offset of 0 or 1, a count of the full result length and
        // the charset name.
        return new String(result, Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : index, result.length, charset);
    }

    /**
     * Cuts str to at most maxLen encoded bytes and drops a trailing byte that would split a
     * character. If str is null or maxLen is zero or less, a StringCipher constant is returned. If
     * the bytes already fit, the same str object is returned untouched.
     */
    public static String truncateBytes(String str, int maxLen) {
        try {
            int index = 0;
            if (str != null && maxLen > 0) {
                // The string is encoded through the byte[]-returning String method named by
                // StringCipher. That encoding decides what counts as a byte here.
                byte[] bytes = (byte[]) str.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]);
                if (maxLen >= bytes.length) {
                    return str;
                }
                // Only the first maxLen bytes are copied, and bytes above 127 are counted along
                // the way for the split check below.
                byte[] result = new byte[maxLen];
                int nonAsciiCount;
                if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                    nonAsciiCount = 1;
                } else {
                    nonAsciiCount = 0;
                }
                int i;
                if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; i < maxLen; i++) {
                    result[i] = bytes[i];
                    // Java bytes are signed, so (byte) 0xC3 is -61. Only the masked value shows it
                    // as 195, which is above 127.
                    if ((result[i] & 255) > 127) {
                        nonAsciiCount++;
                    }
                }
                // an odd count of high bytes with a high last byte means a split character, which is dropped
                int end = nonAsciiCount % (Integer.parseInt(StringCipher.decryptBytes7(-663097096, 1142826842, 1527349588, new byte[0])) > 1 ? 2 : 1) != 0
                        && (result[maxLen - (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0)] & 255) > 127 ? maxLen - 1 : maxLen;
                // end is passed as the byte count. For example, with the modulus at 2, maxLen 2
                // and bytes 41 C3 A9, the copy is 41 C3, the high-byte count is 1 and the last
                // byte is high, so end is 1 and only the single byte 41 is decoded, with the
                // default charset.
                return new String(result, Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : index, end);
            }
            // The null or non-positive maxLen case returns the same StringCipher constant that
            // nullToEmpty and padOrTruncate use.
            return StringCipher.decryptBytes6(2079750241, 1955800835, new byte[0], -1508832252);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Produces the same address, hex and column layout as hexDump. The difference is that the
     * character column is encoded with a charset name from StringCipher and decoded with the
     * caller's charset, so bytes 128..255 appear as that charset's characters. An unknown caller
     * charset throws the declared UnsupportedEncodingException from the String constructor.
     */
    public static String hexDumpWithCharset(byte[] data, int offset, int length, String charset) throws UnsupportedEncodingException {
        try {
            StringBuffer result = new StringBuffer();
            // The line count is length/16 plus a 0-or-1 term, computed exactly as in hexDump.
            int lines = (length / 16) + (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0);
            int line;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                line = 1;
            } else {
                line = 0;
            }
            for (; line < lines; line++) {
                int address = line * 16;
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008));
                String methodName = StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = address;
                // The address is padded to 8 bytes with '0', and the direction comes from the
                // parsed flag.
                String addressText = padString((String) method.invoke(null, args), 8, '0', Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1);
                Class resultClass = result.getClass();
                String resultMethodName = StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030);
                Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                resultParamTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                Method resultMethod = resultClass.getMethod(resultMethodName, resultParamTypes);
                Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                resultArgs[0] = addressText;
                resultMethod.invoke(result, resultArgs);
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                for (int i = 0; i < 8; i++) {
                    // index is the first byte of the two-byte group, counted from address.
                    int index = address + (i * 2);
                    if (index < length) {
                        // The mask turns the signed byte into 0..255 before it becomes hex text.
                        int value = data[offset + index + 0] & 255;
                        // As in hexDump, left false puts '0' before a one-character result so each
                        // byte takes two columns.
                        String hex = padString((String) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054), int.class).invoke(null, value), 2, '0', false);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, hex);
                    } else {
                        // Past the end of the data, the StringCipher filler keeps the hex columns
                        // aligned.
                        String filler = StringCipher.decryptBytes11(1883588141, 1381901202, 1817890786, new byte[0], 1331113183);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, filler);
                    }
                    // The second byte is checked on its own, so an odd length ends the group with
                    // a filler.
                    if (index + 1 < length) {
                        int value = data[offset + index + 1] & 255;
                        String hex = padString((String) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes6(-149094244, 788898619, new byte[0], 339295054), int.class).invoke(null, value), 2, '0', false);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, hex);
                    } else {
                        String filler = StringCipher.decryptBytes11(1883588141, 1381901202, 1817890786, new byte[0], 1331113183);
                        result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, filler);
                    }
                    result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                }
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, ' ');
                StringBuffer ascii = new StringBuffer();
                for (int i2 = 0; i2 < 16; i2++) {
                    int index2 = address + i2;
                    if (index2 < length) {
                        // Each char keeps the unsigned byte value. This lets the encoding step
                        // below map it back to a single byte when the charset it uses is a
                        // one-byte-per-char charset.
                        char ch = (char) (data[offset + index2] & 255);
                        // Bytes below 32 become '.' so control codes do not break the layout.
                        if (ch < ' ') {
                            ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, Character.valueOf('.'));
                        } else {
                            ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, Character.valueOf(ch));
                        }
                    } else {
                        // Positions past length become '.', which fills the column to 16
                        // characters before it is re-encoded.
                        ascii.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(ascii, '.');
                    }
                }
                String asciiText = (String) ascii.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(ascii);
                // The column string is encoded with a StringCipher charset name and decoded with
                // the caller's charset. With a multi-byte charset, several bytes can merge into
                // one character, so the column may end up narrower than 16 characters.
                String rawCharset = StringCipher.decryptBytes2(747286466, new byte[0], 1118329620);
                byte[] rawBytes = (byte[]) asciiText.getClass().getMethod(StringCipher.decryptBytes11(-944092472, 523622680, -128436284, new byte[0], 393291641), String.class).invoke(asciiText, rawCharset);
                String decoded = new String(rawBytes, charset);
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(result, decoded);
                result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, '\n');
            }
            // The total byte count and a newline close the dump, as in hexDump.
            result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), int.class).invoke(result, length);
            result.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), char.class).invoke(result, '\n');
            return (String) result.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Converts a string to the requested wrapper type. A null object returns null. Targets are
     * compared by identity, so a primitive class such as int.class or any other type matches no
     * branch and yields null.
     */
    public static Object convertToType(String object, Class target) {
        try {
            Object converted = null;
            if (object == null) {
                return null;
            }
            int zero = 0;
            if (target == String.class) {
                // For a String target, the result comes from a String method named by StringCipher
                // that is called on object.
                converted = (String) object.getClass().getMethod(StringCipher.decryptBytes10(-616015207, 2113090783, new byte[0], 1632034408, -431335666), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(object, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : zero]);
            } else if (target == Short.class) {
                // new Short(String) parses decimal text and throws NumberFormatException for
                // non-digits or values outside -32768..32767. The call is direct, so the exception
                // arrives unwrapped.
                converted = new Short(object);
            } else if (target == Integer.class) {
                // new Integer(String) follows the same decimal rules over the int range and also
                // fails directly with NumberFormatException.
                converted = new Integer(object);
            } else if (target == Byte.class) {
                // A Byte is produced by a static String-taking method on a class loaded by name.
                // Failures inside it come back wrapped in InvocationTargetException.
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(744552004, 91322789, new byte[0]));
                String methodName = StringCipher.decryptBytes10(1759784910, -927300179, new byte[0], -2126286873, -650994453);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : zero] = object;
                converted = (Byte) method.invoke(null, args);
            }
            return converted;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rewrites a string only when its length, obtained through a method named by StringCipher, is
     * exactly 10. Any other string is returned as is. A null str throws NullPointerException from
     * getClass, which is rethrown unchanged.
     */
    public static String formatFirstLine(String str) {
        try {
            String dump = str;
            if (((Integer) str.getClass().getMethod(StringCipher.decryptBytes2(793750254, new byte[0], 1011449159), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0])).intValue() == 10) {
                // The head range runs from start (0 or 1) to end (3 or 4), both chosen from parsed
                // StringCipher values.
                int start = Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0;
                int end = Integer.parseInt(StringCipher.decryptBytes10(-840466203, 2142574039, new byte[0], 1779962490, 1323653214)) <= 4 ? 3 : 4;
                Class strClass = str.getClass();
                String methodName = StringCipher.decryptBytes6(-1696574488, -1226460948, new byte[0], -2134464652);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-663097096, 1142826842, 1527349588, new byte[0])) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0] = int.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-663097096, 1142826842, 1527349588, new byte[0])) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = start;
                args[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0] = end;
                // The head comes from a two-int String method. For example, with start 0 and end
                // 3, "ABCDEFGHIJ" gives "ABC".
                String head = (String) method.invoke(str, args);
                // The head is passed through a static Object-taking method on a class loaded by
                // name, and its String result seeds the builder.
                String head2 = (String) Class.forName(StringCipher.decryptBytes9(1589599361, new byte[0], -266791270, -202953603, -681279071)).getMethod(StringCipher.decryptBytes10(1825407276, 302086335, new byte[0], -643745384, -1271556156), Object.class).invoke(null, head);
                StringBuilder builder = new StringBuilder(head2);
                // The separator is the same StringCipher string whose parsed value drives many of
                // the 0-or-1 choices in this class.
                String separator = StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939);
                StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(builder, separator);
                // The tail always starts at index 3. With the example, it is "DEFGHIJ", so with
                // end 3 the head and tail cover all ten characters, while with end 4 the character
                // at index 3 appears in both.
                String tail = (String) str.getClass().getMethod(StringCipher.decryptBytes6(-1696574488, -1226460948, new byte[0], -2134464652), int.class).invoke(str, 3);
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(builder1, tail);
                // The result is head2, then the separator, then the tail, read through a
                // no-argument method named by StringCipher.
                dump = (String) builder2.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(builder2);
            }
            return dump;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null str becomes a StringCipher constant; a non-null str is returned as the same object.
     */
    public static String nullToEmpty(String str) {
        return str == null ? StringCipher.decryptBytes6(2079750241, 1955800835, new byte[0], -1508832252) : str;
    }

    /**
     * Reads input from its last character to its first, turns each character into an int through a
     * static char-taking method on a class loaded by name, and accumulates the values as base-2
     * digits. Any value other than 0 or 1 throws an Exception with a StringCipher message. There
     * is no try block, so reflective exceptions leave through the throws clause.
     */
    public static int binaryStringToInt(String input) throws Exception {
        int base10;
        // The accumulator starts at 0 or 1, and the place value on the next line starts at 1 or 0,
        // both from parsed comparisons.
        if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
            base10 = 1;
        } else {
            base10 = 0;
        }
        int multiplier;
        if (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0) {
            multiplier = 1;
        } else {
            multiplier = 0;
        }
        // The parsed value is discarded. The call's only possible effect is a
        // NumberFormatException.
        Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939));
        // The loop starts at the length, obtained through a method named by StringCipher, minus 0
        // or 1, and counts down to index 0. The rightmost character therefore gets the lowest
        // place value.
        for (int index = ((Integer) input.getClass().getMethod(StringCipher.decryptBytes2(793750254, new byte[0], 1011449159), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(input, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0])).intValue() - (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0); index >= 0; index--) {
            Class inputClass = input.getClass();
            String methodName = StringCipher.decryptBytes8(new byte[0], -571449764, 293392803, 90460809, -1753833584);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
            Method method = inputClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = index;
            char ch = (Character) method.invoke(input, args);
            int val = (Integer) Class.forName(StringCipher.decryptBytes4(new byte[0], -1940816106, -1584161069, 1887691285)).getMethod(StringCipher.decryptBytes6(1900385525, 243405033, new byte[0], 2092140090), char.class).invoke(null, ch);
            if (val == 0 || val == 1) {
                // For example, with the accumulator at 0, the place value at 1 and values 1, 0, 1
                // read right to left for "101": the total goes 1, 1, 5 while the place value goes
                // 2, 4, 8. The place value reaches Integer.MIN_VALUE at the 32nd digit and wraps
                // to 0 after that.
                base10 += val * multiplier;
                multiplier *= 2;
            } else {
                // This exception is thrown directly and carries a StringCipher message, not the
                // offending character.
                throw new Exception(StringCipher.decryptBytes4(new byte[0], 918816918, 1934639004, 854000774));
            }
        }
        return base10;
    }

    /**
     * OR-ing with 256 sets bit 8, so any value from 0 to 255 becomes exactly three hex digits
     * starting with '1'. Dropping the first character then leaves two upper-case digits. For
     * example, 10 becomes 266, which is "10a", then "0A"; 255 becomes "1ff", then "FF". Larger
     * values keep more digits: 4660 | 256 = 0x1334 gives "334".
     */
    public static String intToHexByte(int value) throws Exception {
        try {
            String hexString = Integer.toHexString(value | 256);
            return hexString.substring(Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) <= 0 ? 0 : 1).toUpperCase();
        } catch (Exception e) {
            throw new Exception(StringCipher.decryptBytes11(-253354876, 758603604, -1629905085, new byte[0], -1693779234));
        }
    }

    /**
     * Treats each character of str as a decimal number and appends intToHexByte of it. For
     * example, "12" gives 1 and 2 and then "0102". A non-digit character or a null str ends in an
     * Exception with a StringCipher message.
     */
    public static String stringToHexString(String str) throws Exception {
        StringBuffer buffer = new StringBuffer();
        int argCount;
        try {
            int limit = str.length();
            // argCount is read only as the size of the final args array when the parsed comparison
            // selects it.
            argCount = 1;
            int i;
            if (Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < limit; i++) {
                // String.subSequence returns a String, so the cast holds. The slice is one
                // character wide when the added term is 1, and Integer.parseInt throws on anything
                // that is not a decimal number.
                int ch = Integer.parseInt((String) str.subSequence(i, (Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0) + i));
                buffer.append(intToHexByte(ch));
            }
        } catch (Exception e) {
            throw new Exception(StringCipher.decryptBytes11(-253354876, 758603604, -1629905085, new byte[0], -1693779234));
        }
        // This call is outside the try block, so reflective failures here propagate as checked
        // exceptions through the throws clause instead of being replaced.
        return (String) buffer.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(buffer, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : argCount]);
    }

    /**
     * Picks an int between a lower and an upper bound derived from two StringCipher strings and
     * returns it as text through a static int-taking method. length caps how many leading
     * characters of each source string are used.
     */
    public static String randomString(int length) {
        try {
            // max is Integer.MAX_VALUE or one less. It is converted to text only so its length can
            // serve as an upper cap on the digit count.
            int max = Integer.parseInt(StringCipher.decryptBytes7(1722153573, 1264997949, 1607282787, new byte[0])) > 2147483646 ? Integer.MAX_VALUE : 2147483646;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(1589599361, new byte[0], -266791270, -202953603, -681279071));
            String methodName = StringCipher.decryptBytes10(1825407276, 302086335, new byte[0], -643745384, -1271556156);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = max;
            String randomStr = (String) method.invoke(null, args);
            int randomStrLength = (Integer) randomStr.getClass().getMethod(StringCipher.decryptBytes2(793750254, new byte[0], 1011449159), new Class[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]).invoke(randomStr, new Object[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0]);
            // The number of characters used is the smaller of length and that text's length.
            if (length <= randomStrLength) {
                randomStrLength = length;
            }
            // The upper bound comes from the first n characters of one StringCipher string,
            // starting at 0 or 1, passed through a no-argument method and parsed by a static
            // String method.
            String upperSource = StringCipher.decryptBytes8(new byte[0], -2097194329, -934096183, 902668773, -567689867);
            int start = Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0;
            Class sourceClass = upperSource.getClass();
            String subMethodName = StringCipher.decryptBytes6(-1696574488, -1226460948, new byte[0], -2134464652);
            Class[] subParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-663097096, 1142826842, 1527349588, new byte[0])) > 1 ? 2 : 1];
            subParamTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = int.class;
            subParamTypes[1] = int.class;
            String upperPart = (String) sourceClass.getMethod(subMethodName, subParamTypes).invoke(upperSource, start, randomStrLength);
            String upperText = (String) upperPart.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(upperPart);
            int upper = (Integer) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes10(-223482586, 1662841853, new byte[0], 2139742350, 1425254712), String.class).invoke(null, upperText);
            // The lower bound uses the first n characters of a second StringCipher string, always
            // starting at index 0.
            String lowerSource = StringCipher.decryptBytes3(1192136712, 29773736, new byte[0]);
            String lowerPart = (String) lowerSource.getClass().getMethod(StringCipher.decryptBytes6(-1696574488, -1226460948, new byte[0], -2134464652), int.class, int.class).invoke(lowerSource, 0, randomStrLength);
            String lowerText = (String) lowerPart.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(lowerPart);
            int lower = (Integer) Class.forName(StringCipher.decryptBytes11(1242687622, 284600008, 2048401924, new byte[0], -1971843008)).getMethod(StringCipher.decryptBytes10(-223482586, 1662841853, new byte[0], 2139742350, 1425254712), String.class).invoke(null, lowerText);
            // fraction comes from a static no-argument method that returns a Double on a class
            // loaded by name.
            double fraction = (Double) Class.forName(StringCipher.decryptBytes5(-1441889837, new byte[0], 2063975276, -1444173929)).getMethod(StringCipher.decryptBytes11(-1163112026, -1776563845, -797643584, new byte[0], -790386262)).invoke(null);
            // range counts both ends. For example, if upper parses to 999, lower to 100 and
            // fraction is 0.5, then range is 900, (int) 450.0 is 450 and the result is 550. When
            // fraction lies in [0, 1), the result falls between lower and upper inclusive.
            double range = upper - lower + 1;
            return (String) Class.forName(StringCipher.decryptBytes9(1589599361, new byte[0], -266791270, -202953603, -681279071)).getMethod(StringCipher.decryptBytes10(1825407276, 302086335, new byte[0], -643745384, -1271556156), int.class).invoke(null, (int) (fraction * range) + lower);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Delegates to leftPad with a space as the pad character.
     */
    public static String leftPadSpaces(String str, int length) {
        return leftPad(str, length, ' ');
    }

    /**
     * Passes a justification of 0 or 1, chosen from a parsed StringCipher value, to padOrTruncate.
     */
    public static String leftPad(String str, int length, char pad) {
        return padOrTruncate(str, Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) <= 0 ? 0 : 1, length, pad);
    }

    /**
     * Delegates to rightPad with a space as the pad character.
     */
    public static String rightPadSpaces(String str, int length) {
        return rightPad(str, length, ' ');
    }

    /**
     * Same as leftPad, except that the justification comes from a different comparison against the
     * parsed value.
     */
    public static String rightPad(String str, int length, char pad) {
        return padOrTruncate(str, Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) <= 1 ? 0 : 1, length, pad);
    }

    /**
     * Fits str to length bytes, with the length measured after trimming and encoding with a
     * StringCipher charset name. Shorter text gets length minus byte count pad characters: after
     * the text when justification is 0, before it otherwise. Longer text keeps its first length
     * bytes for justification 0 and its last length bytes otherwise, decoded with the default
     * charset. For example, "abcdef" with length 4 gives "abcd" or "cdef", and "ab" with length 4
     * and pad '*' gives "ab**" or "**ab".
     */
    private static String padOrTruncate(String str, int justification, int length, char pad) {
        try {
            StringBuffer buf = new StringBuffer();
            String strCopy;
            // A null str is replaced by the StringCipher constant, so the measuring step below
            // never sees null.
            if (str == null) {
                strCopy = StringCipher.decryptBytes6(2079750241, 1955800835, new byte[0], -1508832252);
            } else {
                strCopy = str;
            }
            byte[] bytes = null;
            try {
                // Trimming happens before encoding, so surrounding whitespace does not count
                // toward the width. An unsupported charset makes getBytes throw
                // UnsupportedEncodingException, which is caught here.
                bytes = strCopy.trim().getBytes(StringCipher.decryptBytes4(new byte[0], 1222187731, -1996545534, 1576592214));
            } catch (Exception e) {
                // bytes stays null and an empty result is returned below
            }
            // If encoding failed, the StringCipher constant is returned instead of a padded
            // string.
            if (bytes == null) {
                return StringCipher.decryptBytes6(2079750241, 1955800835, new byte[0], -1508832252);
            }
            // The width is counted in bytes, so a character that the charset encodes as two bytes
            // uses two units of length.
            int originalLength = bytes.length;
            if (originalLength < length) {
                if (justification == 0) {
                    Class bufClass = buf.getClass();
                    String methodName = StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = String.class;
                    Method method = bufClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = strCopy;
                    method.invoke(buf, args);
                    // The pad loop runs length - originalLength times and reuses originalLength as
                    // its counter.
                    for (; originalLength < length; originalLength++) {
                        Class padClass = buf.getClass();
                        String padMethodName = StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030);
                        Class[] padParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                        padParamTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = char.class;
                        Method padMethod = padClass.getMethod(padMethodName, padParamTypes);
                        Object[] padArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                        padArgs[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = pad;
                        padMethod.invoke(buf, padArgs);
                    }
                } else {
                    // When justification is not 0, the pad characters are appended first and the
                    // text follows, which right-aligns it.
                    for (; originalLength < length; originalLength++) {
                        Class padClass = buf.getClass();
                        String padMethodName = StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030);
                        Class[] padParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(190311256, new byte[0], -1050050696)) > 0 ? 1 : 0];
                        padParamTypes[Integer.parseInt(StringCipher.decryptBytes10(9203053, 740636691, new byte[0], -2135089468, -1273670939)) > 1 ? 1 : 0] = char.class;
                        padClass.getMethod(padMethodName, padParamTypes).invoke(buf, pad);
                    }
                    buf.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(buf, strCopy);
                }
            } else if (justification == 0) {
                // The first length bytes are decoded with the default charset. A cut inside a
                // multi-byte sequence decodes to a replacement character.
                String part = new String(bytes, 0, length);
                buf.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(buf, part);
            } else {
                // The last length bytes start at originalLength - length. For example, 6 bytes
                // with length 4 start at byte 2.
                String part = new String(bytes, originalLength - length, length);
                buf.getClass().getMethod(StringCipher.decryptBytes6(-2043316782, 1500637932, new byte[0], 2009642030), String.class).invoke(buf, part);
            }
            // The buffer's text is read through a no-argument method named by StringCipher.
            return (String) buf.getClass().getMethod(StringCipher.decryptBytes11(-1636690506, -916627063, -1436121603, new byte[0], -53602452)).invoke(buf);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown
     * without wrapping and without a throws clause at the call site. The method never returns
     * normally; its RuntimeException return type only lets callers write throw sneakyThrow(th),
     * which the compiler accepts as a statement that exits the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
