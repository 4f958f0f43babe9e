/*
 * Converts between raw bytes, boxed numbers, strings, hexadecimal text and fixed-width bit-field
 * strings, using static methods only. Nearly every index, length, radix, method name and class
 * name is built at run time from StringCipher calls, often as a parsed number tested with a
 * ternary, so each such value is one of two candidates. Most standard-library work goes through
 * reflection, so exceptions raised inside the target call arrive wrapped in
 * InvocationTargetException. toBytes and toBytesOrdered dispatch to intToBytes, shortToBytes and
 * stringToBytes, and the ordered forms pass their arrays to ByteSwapper. bytesToObject relies on
 * ByteNumbers, bytesToHex builds on unsignedByteToHex, and bcdToDate runs groupEncode, which runs
 * hexToInt.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields, so calls share no state and may run in any order from any thread.
 */
public class ByteCodec3
{
    /**
     * Writes two characters per byte, high nibble first, into a local StringBuffer and returns its
     * text. Nibbles 0 to 9 go to an int-taking buffer method, and nibbles 10 to 15 go to a
     * char-taking method as upper-case letters.
     */
    public static String bytesToHexChars(byte[] bytes) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null array gives null. An empty array skips the loop and returns whatever the buffer's
        // no-argument method produces for an empty buffer.
        if (bytes == null) return null;
        StringBuffer sb = new StringBuffer();
        int i;
        byte b;
        // The start index is 0 or 1, taken from a parsed string. When it is 1, the first byte of
        // the array is never encoded.
        for (i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < bytes.length; i++) {
            b = bytes[i];
            // The shift is 4 or 3 bits. The shift is arithmetic, so a negative byte is
            // sign-extended, and the 0x0F mask cuts the result back to 0..15. Example with shift
            // 4: (byte)0xC5 is -59, -59 >> 4 is -4 (0xFFFFFFFC), and masking gives 12.
            int num = (b >> (Integer.parseInt(StringCipher.decryptBytes9(-527092363, new byte[] {}, -168563358, -1638059700, 291647554)) > 3 ? 4 : 3)) & 0x0F;
            // Only 0..9 take this path, so the int-taking method receives a number and never a
            // letter code.
            if (num <= 9) {
                String name = StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114);
                // The parameter-type array has length 0 or 1, and the slot written on the next
                // line is index 0 or 1. The store succeeds only when the index is smaller than the
                // length, otherwise ArrayIndexOutOfBoundsException is thrown.
                Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = int.class;
                // getMethod is looked up again for every nibble. It finds only public methods
                // declared on or inherited by StringBuffer.
                Method method = sb.getClass().getMethod(name, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = num;
                // Any exception thrown by the buffer method surfaces as InvocationTargetException.
                method.invoke(sb, args);
            }
            else {
                // 65 is the code of 'A', so 10 maps to 'A' and 15 maps to 'F'. For example, num 12
                // gives 65 + 12 - 10 = 67, which is 'C'. Only upper-case letters are produced.
                char c = (char)(65 + num - 10);
                String name = StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114);
                Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = char.class;
                Method method = sb.getClass().getMethod(name, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = c;
                method.invoke(sb, args);
            }
            // The low nibble is masked without any shift, so it never depends on the sign of the
            // byte. For example, (byte)0xC5 gives 5.
            num = (bytes[i] & 0x0F);
            if (num <= 9) {
                // Same lookup and call as the high-nibble digit path, done in one expression. Java
                // autoboxes num for invoke.
                sb.getClass().getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(sb, num);
            }
            else {
                // Same 'A'-based mapping as for the high nibble.
                char c = (char)(65 + num - 10);
                sb.getClass().getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), char.class).invoke(sb, c);
            }
        }
        // The no-argument buffer method's result is cast to String. A non-String result would
        // throw ClassCastException.
        return (String) sb.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(sb);
    }
    
    /**
     * Builds an int from the first bytes of the array, most significant byte first. It reads
     * `limit` bytes from the start index, so an array shorter than that throws
     * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
     */
    public static int readInt(final byte[] bytes) {
        // limit is 4 or 3. With 3 only twenty-four bits are filled, and the top byte comes only
        // from a nonzero starting value.
        final int limit = (Integer.parseInt(StringCipher.decryptBytes9(-527092363, new byte[] {}, -168563358, -1638059700, 291647554)) > 3) ? 4 : 3;
        // res starts at 0 or 1. A starting 1 is shifted left eight bits per byte read, so it ends
        // up above the data bytes.
        int res = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < limit; ++i) {
            // Masking with 0xFF stops a negative byte from sign-extending into higher bits.
            // Example with start 0, res 0 and limit 4: {0x01, 0x02, 0x03, (byte)0xFF} gives
            // 0x010203FF.
            res = (res << 8) + (bytes[i] & 0xFF);
        }
        return res;
    }
    
    /**
     * Turns a String, Byte, Integer, Short or byte[] into bytes by picking one branch on the
     * runtime type. Any other type, and null (for which every instanceof test is false), returns
     * null.
     */
    public static byte[] toBytes(final Object value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;
        if (value instanceof String) {
            // Strings delegate to stringToBytes, which uses its own reflective String method.
            result = stringToBytes((String)value);
        }
        else if (value instanceof Byte) {
            // The array length is 0 or 1 and the index on the next line is 0 or 1, both from
            // parsed strings. The store only succeeds when the index is below the length.
            result = new byte[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
            final int index = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final Byte b = (Byte)value;
            // A no-argument method on the Byte is invoked by name. Its result is cast to Byte and
            // unboxed into the array slot, so a null result would throw NullPointerException.
            result[index] = (Byte) b.getClass()
                    .getMethod(StringCipher.decryptBytes2(1377155078, new byte[] {}, 442117703),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(b, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (value instanceof Integer) {
            final Integer number = (Integer)value;
            // A no-argument method on the Integer is looked up by name. Its Integer result is
            // unboxed into intToBytes, so the byte order is that method's.
            result = intToBytes((Integer) number.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, -33244848, 679632612),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(number, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]));
        }
        else if (value instanceof Short) {
            final Short shortValue = (Short)value;
            // Same pattern for Short, feeding shortToBytes.
            result = shortToBytes((Short) shortValue.getClass()
                    .getMethod(StringCipher.decryptBytes4(4207537, -1190253063, 1123391475, new byte[] {}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(shortValue, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]));
        }
        else if (value instanceof byte[]) {
            // Arrays are copied into a freshly allocated array of the same length, so the returned
            // array is never the caller's own object.
            final int len = ((byte[])value).length;
            result = new byte[len];
            final int srcPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            // The copy uses a static five-parameter method with the shape (Object, int, Object,
            // int, int), found on a class loaded by name. It is invoked with a null receiver and
            // given the source, source offset, target, target offset and length.
            Class.forName(StringCipher.decryptBytes9(-2084450337, new byte[] {}, -743660486, -1114154228, -1769626732))
                    .getMethod(StringCipher.decryptBytes4(-352402210, 1480802568, 62336747, new byte[] {}), Object.class, int.class,
                    Object.class, int.class, int.class).invoke(null, value, srcPos, result, destPos, len);
        }
        // result is still null when no branch matched.
        return result;
    }
    
    /**
     * Same type dispatch as toBytes, but Integer and Short values go to the ordered converters
     * together with order. Strings, Bytes and byte arrays ignore order completely.
     */
    public static byte[] toBytesOrdered(final Object value, final int order) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;
        if (value instanceof String) {
            result = stringToBytes((String)value);
        }
        else if (value instanceof Byte) {
            // Same length-0-or-1 array and 0-or-1 index as the Byte branch of toBytes.
            result = new byte[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
            final int index = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final Byte b = (Byte)value;
            result[index] = (Byte) b.getClass()
                    .getMethod(StringCipher.decryptBytes2(1377155078, new byte[] {}, 442117703),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(b, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (value instanceof Integer) {
            final Integer number = (Integer)value;
            // The unboxed int and order are both handed to intToBytesOrdered, which may reverse
            // the bytes.
            result = intToBytesOrdered((Integer) number.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, -33244848, 679632612),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(number, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]),
                    order);
        }
        else if (value instanceof Short) {
            final Short shortValue = (Short)value;
            // The unboxed short goes to shortToBytesOrdered with the same order value.
            result = shortToBytesOrdered((Short) shortValue.getClass()
                    .getMethod(StringCipher.decryptBytes4(4207537, -1190253063, 1123391475, new byte[] {}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(shortValue, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]),
                    order);
        }
        else if (value instanceof byte[]) {
            // Same fresh-array copy as in toBytes, through the same reflective five-argument
            // static method.
            final int len = ((byte[])value).length;
            result = new byte[len];
            final int srcPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            Class.forName(StringCipher.decryptBytes9(-2084450337, new byte[] {}, -743660486, -1114154228, -1769626732))
                    .getMethod(StringCipher.decryptBytes4(-352402210, 1480802568, 62336747, new byte[] {}), Object.class, int.class,
                    Object.class, int.class, int.class).invoke(null, value, srcPos, result, destPos, len);
        }
        return result;
    }
    
    /**
     * Splits an int into limit bytes, where byte i holds the bits shifted down by 8 * (limit - k -
     * i) and k is 0 or 1 from a parsed string.
     */
    public static byte[] intToBytes(final int value) {
        // limit is 4 or 3 and also sets the array length.
        final int limit = (Integer.parseInt(StringCipher.decryptBytes9(-527092363, new byte[] {}, -168563358, -1638059700, 291647554)) > 3) ? 4 : 3;
        final byte[] buf = new byte[limit];
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < limit; ++i) {
            // Example with limit 4, k 1 and start 0: the shifts are 24, 16, 8 and 0, so 0x12345678
            // becomes {0x12, 0x34, 0x56, 0x78}. The (byte) cast keeps only the low eight bits of
            // each shifted value.
            buf[i] = (byte)(value >>> 8 * (limit - (Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0) - i));
        }
        return buf;
    }
    
    /**
     * Same layout as intToBytes, applied to a short and producing 1 or 2 bytes.
     */
    public static byte[] shortToBytes(final short value) {
        // limit is 1 or 2, depending on whether the parsed value is at most 1.
        final int limit = (Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) <= 1) ? 1 : 2;
        final byte[] buf = new byte[limit];
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < limit; ++i) {
            // The short is promoted to int with sign extension before >>>. The shift here is at
            // most 8, so the sign bits never reach the kept byte. Example with limit 2 and k 1: -2
            // (0xFFFE) gives {(byte)0xFF, (byte)0xFE}.
            buf[i] = (byte)(value >>> 8 * (limit - (Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0) - i));
        }
        return buf;
    }
    
    /**
     * Returns the byte[] result of a no-argument String method chosen by name. A null value throws
     * NullPointerException directly, because getClass runs before any reflection.
     */
    public static byte[] stringToBytes(final String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (byte[]) value.getClass()
                .getMethod(StringCipher.decryptBytes3(-1959940741, 1253062108, new byte[] {}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) <= 1 ? 0 : 1]);
    }
    
    /**
     * Encodes with the named charset and returns null instead of throwing when the charset is
     * unsupported, so callers must check for null.
     */
    public static byte[] stringToBytesCharset(final String value, final String charset) {
        byte[] result = null;
        try {
            // String.getBytes(String) throws NullPointerException for a null value or a null
            // charset name. Neither case is caught here.
            result = value.getBytes(charset);
        }
        catch (UnsupportedEncodingException ex) {}
        return result;
    }
    
    /**
     * Wraps one byte in an array and encodes it with bytesToHexChars, so it produces the same
     * nibble characters as that method.
     */
    public static String byteToHex(final byte value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The length is 0 or 1 and the index on the next line is 0 or 1. Only length 1 with index
        // 0 stores without an exception.
        final byte[] buf = new byte[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
        buf[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) <= 1 ? 0 : 1] = value;
        return bytesToHexChars(buf);
    }
    
    /**
     * Parses pairs of hex characters into bytes. Only '0'..'9' and 'A'..'F' are decoded, and any
     * other character leaves that nibble at its starting value.
     */
    public static byte[] hexToBytes(final String hex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hex == null) {
            return null;
        }
        // The input first goes through a no-argument String method chosen by name. All later reads
        // use that result instead of hex.
        final String value = (String) hex.getClass()
                .getMethod(StringCipher.decryptBytes5(1407849568, new byte[] {}, -1216708998, 626650833),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        // len is read from a no-argument int-returning method on the transformed string.
        final int len = (Integer) value.getClass()
                .getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        // The buffer holds len / 2 or len / 3 bytes, using integer division, so a trailing odd
        // character is dropped. For example, len 5 divided by 2 gives 2.
        final byte[] buf = new byte[len / (Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) <= 3 ? 2 : 3)];
        // The loop runs up to len / 2 or len / 1. When it runs further than the buffer length,
        // buf[i] throws ArrayIndexOutOfBoundsException.
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < len / (Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1); ++i) {
            // index is 2 * i or i, depending on the parsed multiplier.
            int index = (Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1) * i;
            // Both nibbles start at 0 or 1. That value stays for characters outside the accepted
            // ranges, including lower-case letters.
            int topDigit = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            int bottomDigit = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            // The character at index is fetched again by reflection for every comparison, through
            // an int-taking String method chosen by name and cast to Character.
            if (((Character) value.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                    .invoke(value, index)).charValue() >= '0' && ((Character) value.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                    .invoke(value, index)).charValue() <= '9') {
                // A decimal digit maps to 0..9 by subtracting '0'.
                topDigit = ((Character) value.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                        .invoke(value, index)).charValue() - '0';
            }
            else if (((Character) value.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                    .invoke(value, index)).charValue() >= 'A' && ((Character) value.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                    .invoke(value, index)).charValue() <= 'F') {
                // An upper-case letter maps to 10..15. For example, 'C' gives 67 - 65 + 10 = 12.
                topDigit = ((Character) value.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                        .invoke(value, index)).charValue() - 'A' + 10;
            }
            // The label lets the digit case leave the block with break, so the letter test runs
            // only when the digit path does not apply.
            lowNibble: {
                // This first test reads the character at index itself. The digit value is then
                // taken from the next character.
                if (((Character) value.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                        .invoke(value, index)).charValue() >= '0') {
                    final int next = index + 1;
                    if (((Character) value.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                            .invoke(value, next)).charValue() <= '9') {
                        // The character after index, minus '0', becomes the low nibble.
                        bottomDigit = ((Character) value.getClass()
                                .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                                .invoke(value, next)).charValue() - '0';
                        break lowNibble;
                    }
                }
                // index is moved forward by one, so the letter test below reads the character
                // after the high nibble.
                index++;
                if (((Character) value.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                        .invoke(value, index)).charValue() >= 'A' && ((Character) value.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                        .invoke(value, index)).charValue() <= 'F') {
                    // A letter gives 10..15. Example with multiplier 2 and start 0 on "3F": the
                    // top nibble is 3, 'F' is not at most '9', so index moves to 1 and 'F' gives
                    // 15.
                    bottomDigit = ((Character) value.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1041104841, -948098725, new byte[] {}, -63605010), int.class)
                            .invoke(value, index)).charValue() - 'A' + 10;
                }
            }
            // The two nibbles combine as top * 16 + bottom. For "3F" that is 3 * 16 + 15 = 63.
            // Values above 127 wrap when cast to byte, so "C5" gives 197, stored as -59.
            buf[i] = (byte)(topDigit * 16 + bottomDigit);
        }
        return buf;
    }
    
    /**
     * Turns a byte into text by passing its unsigned value to a one-int static method on a class
     * loaded by name.
     */
    public static String unsignedByteToHex(final byte value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Masking with 0xFF gives 0..255 instead of the signed range. For example, (byte)-1
        // becomes 255.
        final int b = value & 0xFF;
        final Class<?> clazz = Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864));
        final String name = StringCipher.decryptBytes1(new byte[] {}, -1526457372, 122355347);
        // The length is 0 or 1 and the slot written on the next line is 0 or 1. Only length 1 with
        // index 0 fills the single int parameter.
        final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = int.class;
        final Method method = clazz.getMethod(name, types);
        final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) <= 1 ? 0 : 1] = b;
        // The receiver is null because the looked-up method is expected to be static. A non-String
        // result throws ClassCastException.
        return (String) method.invoke(null, args);
    }
    
    /**
     * Concatenates the text of every byte, produced by unsignedByteToHex, into one StringBuffer. A
     * null array gives null, and an empty array yields the buffer's text with nothing added.
     */
    public static String bytesToHex(final byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bytes == null) {
            return null;
        }
        final StringBuffer sbuffer = new StringBuffer();
        // The start index is 0 or 1, so the first byte may be skipped.
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < bytes.length; ++i) {
            final String hex = unsignedByteToHex(bytes[i]);
            // The length of each piece is compared with a parsed 0 or 1. The prefix below is added
            // only when they are equal.
            if (((Integer) hex.getClass()
                    .getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]))
                    .intValue() == (Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0)) {
                // single digit: pad on the left
                final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
                // The String-taking buffer method is looked up by name and given the zero string.
                final String name = StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114);
                final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = String.class;
                final Method method = sbuffer.getClass().getMethod(name, types);
                final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = zero;
                // Because the prefix is written before the piece, it precedes that piece in the
                // output.
                method.invoke(sbuffer, args);
            }
            final String name = StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114);
            final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = String.class;
            // The piece for this byte goes in after any prefix, keeping the bytes in input order.
            sbuffer.getClass().getMethod(name, types).invoke(sbuffer, hex);
        }
        // The buffer's no-argument method result is cast to String and returned.
        return (String) sbuffer.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(sbuffer);
    }
    
    /**
     * Parses with a radix of 2 or 1 and returns a default of 0 or 1 on any failure. Null input,
     * bad digits and overflow all throw inside parseInt and end up at the default.
     */
    public static int safeParseInt(final String value) {
        int res = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        try {
            // Integer.parseInt accepts radixes 2 through 36, so radix 1 always throws
            // NumberFormatException and gives the default. With radix 2, "101" gives 5 and "102"
            // gives the default.
            res = Integer.parseInt(value, (Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1) ? 2 : 1);
        }
        catch (Exception ex) {}
        return res;
    }
    
    /**
     * Parses the characters from start up to but not including stop with safeParseInt, and falls
     * back to 1 or 0 when substring fails.
     */
    public static int safeParseSubstring(final String value, final int start, final int stop) {
        int res = 1;
        // The default becomes 0 when the parsed value is at most 1, and stays 1 otherwise.
        if (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) <= 1) {
            res = 0;
        }
        try {
            // safeParseInt never throws, so the catch only handles a null value or bounds that
            // substring rejects, such as stop < start or stop > length.
            res = safeParseInt(value.substring(start, stop));
        }
        catch (Exception ex) {}
        return res;
    }
    
    /**
     * Returns intToBytes output, handed to ByteSwapper when order is 0. Any other order returns
     * the bytes unchanged.
     */
    public static byte[] intToBytesOrdered(final int value, final int order) {
        final byte[] result = intToBytes(value);
        if (order == 0) {
            // clone gives a separate source array, so the two arguments to swapInto are never the
            // same object.
            ByteSwapper.swapInto(result.clone(), result);
        }
        return result;
    }
    
    /**
     * Same rule as intToBytesOrdered, applied to the 1 or 2 bytes of shortToBytes.
     */
    public static byte[] shortToBytesOrdered(final short value, final int order) {
        final byte[] result = shortToBytes(value);
        if (order == 0) {
            // A cloned source keeps the two arguments distinct here as well.
            ByteSwapper.swapInto(result.clone(), result);
        }
        return result;
    }
    
    /**
     * Rebuilds a String, Integer, Byte, Short or byte[] from bytes, chosen by the requested Class
     * compared with ==. Other classes return null, and a null array returns null before the type
     * is checked.
     */
    public static Object bytesToObject(final byte[] bytes, final Class<?> type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result = null;
        if (bytes == null) {
            return null;
        }
        if (type == String.class) {
            // new String(byte[]) decodes with the platform default charset, so the result can
            // differ between machines for non-ASCII bytes.
            final String value = new String(bytes);
            // The decoded text then goes through a no-argument String method chosen by name, and
            // that result is returned.
            result = (String) value.getClass()
                    .getMethod(StringCipher.decryptBytes12(352163436, 736081069, 2041222241, 485734254, new byte[] {}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (type == Integer.class) {
            // Integers come from ByteNumbers.bytesToInt over the whole array.
            result = new Integer(ByteNumbers.bytesToInt(bytes));
        }
        else if (type == Byte.class) {
            // Byte reads a single element at index 0 or 1. An empty array, or a one-element array
            // with index 1, throws ArrayIndexOutOfBoundsException.
            result = new Byte(bytes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (type == Short.class) {
            // Shorts come from ByteNumbers.bytesToShort over the whole array.
            result = new Short(ByteNumbers.bytesToShort(bytes));
        }
        else if (type == byte[].class) {
            // A new array of equal length is allocated and filled through the reflective
            // five-argument static method used elsewhere in this class.
            final int len = bytes.length;
            final byte[] buf = new byte[len];
            final int srcPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final Class<?> clazz = Class.forName(StringCipher.decryptBytes9(-2084450337, new byte[] {}, -743660486, -1114154228, -1769626732));
            final String name = StringCipher.decryptBytes4(-352402210, 1480802568, 62336747, new byte[] {});
            // The parameter-type array has length 5 or 6. Slots 0 to 4 are written below, so with
            // length 6 the last slot stays null.
            final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1678596740, new byte[] {}, -801844971, 579888188)) <= 6 ? 5 : 6];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 3 ? 3 : 2] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes6(-1273605997, -405451782, new byte[] {}, 516555807)) > 2 ? 3 : 2] = int.class;
            // Slot 4 is written with a literal index, unlike the computed indices above.
            types[4] = int.class;
            // Failures inside the copy arrive as InvocationTargetException.
            clazz.getMethod(name, types).invoke(null, bytes, srcPos, buf, destPos, len);
            result = buf;
        }
        // result is still null for an unlisted type.
        return result;
    }
    
    /**
     * Same conversions as bytesToObject, except that Integer and Short read through ByteNumbers
     * from position pos. The String, Byte and byte[] branches do not use pos.
     */
    public static Object bytesToObjectAt(final byte[] bytes, final Class<?> type, final int pos) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result = null;
        if (bytes == null) {
            return null;
        }
        if (type == String.class) {
            final String value = new String(bytes);
            result = (String) value.getClass()
                    .getMethod(StringCipher.decryptBytes12(352163436, 736081069, 2041222241, 485734254, new byte[] {}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                    .invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (type == Integer.class) {
            // readVarInt receives pos, while bytesToObject uses bytesToInt, which takes no
            // position.
            result = new Integer(ByteNumbers.readVarInt(bytes, pos));
        }
        else if (type == Byte.class) {
            // Byte reads the same fixed index 0 or 1 as in bytesToObject, whatever pos is.
            result = new Byte(bytes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]);
        }
        else if (type == Short.class) {
            // readVarShort receives pos, in the same way as the Integer branch.
            result = new Short(ByteNumbers.readVarShort(bytes, pos));
        }
        else if (type == byte[].class) {
            // The whole array is copied from its start regardless of pos.
            final int len = bytes.length;
            final byte[] buf = new byte[len];
            final int srcPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
            final Class<?> clazz = Class.forName(StringCipher.decryptBytes9(-2084450337, new byte[] {}, -743660486, -1114154228, -1769626732));
            final String name = StringCipher.decryptBytes4(-352402210, 1480802568, 62336747, new byte[] {});
            final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1678596740, new byte[] {}, -801844971, 579888188)) <= 6 ? 5 : 6];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 3 ? 3 : 2] = Object.class;
            // This slot index is 4 or 3, while the matching line in bytesToObject uses 3 or 2.
            // types[4] is still written by the next line in both methods.
            types[Integer.parseInt(StringCipher.decryptBytes6(-1273605997, -405451782, new byte[] {}, 516555807)) > 4 ? 4 : 3] = int.class;
            types[4] = int.class;
            clazz.getMethod(name, types).invoke(null, bytes, srcPos, buf, destPos, len);
            result = buf;
        }
        return result;
    }
    
    /**
     * Copies len bytes of src, starting at start, into a new array through the same reflective
     * five-argument static method. A negative len throws NegativeArraySizeException directly, not
     * wrapped.
     */
    public static byte[] subBytes(final byte[] src, final int start, final int len) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The buffer is sized exactly to len, so the copy must supply every byte or the tail stays
        // zero.
        final byte[] buf = new byte[len];
        final int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        final Class<?> clazz = Class.forName(StringCipher.decryptBytes9(-2084450337, new byte[] {}, -743660486, -1114154228, -1769626732));
        final String name = StringCipher.decryptBytes4(-352402210, 1480802568, 62336747, new byte[] {});
        final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1678596740, new byte[] {}, -801844971, 579888188)) > 4 ? 5 : 4];
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes6(-1273605997, -405451782, new byte[] {}, 516555807)) > 2 ? 3 : 2] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes9(-527092363, new byte[] {}, -168563358, -1638059700, 291647554)) > 3 ? 4 : 3] = int.class;
        final Method method = clazz.getMethod(name, types);
        // The argument array has 6 or 5 slots. With 6, the last slot stays null.
        final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1678596740, new byte[] {}, -801844971, 579888188)) > 6 ? 6 : 5];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = src;
        // Slot 0 or 1 gets start. Slots 2, 3 and 4 below are written with literal indices.
        args[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) <= 0 ? 0 : 1] = start;
        args[2] = buf;
        args[3] = destPos;
        args[4] = len;
        // Bounds errors inside the copy, such as start + len > src.length, surface as
        // InvocationTargetException.
        method.invoke(null, args);
        return buf;
    }
    
    /**
     * Runs bytesToHex and then one more no-argument String method. A null array gives null.
     */
    public static String bytesToHexText(final byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bytes == null) {
            return null;
        }
        final String hex = bytesToHex(bytes);
        // This String method is built from the same StringCipher call and arguments that
        // hexToBytes applies to its input first.
        return (String) hex.getClass()
                .getMethod(StringCipher.decryptBytes5(1407849568, new byte[] {}, -1216708998, 626650833),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) <= 1 ? 0 : 1]);
    }
    
    /**
     * Reads s one character at a time and adds each character's value, shifted by four bits per
     * later position. The result for digit values d0, d1 and d2 of a three-character string is (d0
     * << 8) + (d1 << 4) + d2.
     */
    public static int hexToInt(final String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The scratch array has one slot per character and holds each digit value only until it is
        // added to res. A null s throws NullPointerException here.
        final byte[] bytes = new byte[((Integer) s.getClass()
                .getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]))
                .intValue()];
        // res and i both start at 0 or 1 from the same parsed test. Starting i at 1 skips the
        // first character.
        int res = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        // The string length is read again by reflection on every pass of the loop.
        while (i < ((Integer) s.getClass()
                .getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]))
                .intValue()) {
            // end is k + i, where k is 0 or 1. The first extraction below therefore takes the
            // characters from i to end, while the later ones use i to i + 1.
            final int end = (Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0) + i;
            final String substringName = StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096);
            final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
            // The two-int String method is found by name and invoked with i and end.
            String digit = (String) s.getClass().getMethod(substringName, types).invoke(s, i, end);
            // The first of twelve comparison strings is set here. Each one is compared through a
            // one-Object String method that returns Boolean.
            String letter = StringCipher.decryptBytes5(-1988972116, new byte[] {}, -2141590853, -1548693685);
            // letters map to 10..15, two spellings each; anything else is parsed as a decimal digit
            if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                // next is i + 1, so every later comparison uses exactly one character.
                final int next = i + 1;
                digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                letter = StringCipher.decryptBytes9(1758596951, new byte[] {}, 2082750027, -338840118, -1119242623);
                if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                    digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                    letter = StringCipher.decryptBytes2(-868581947, new byte[] {}, 624157871);
                    if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                        digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                        letter = StringCipher.decryptBytes9(-676366898, new byte[] {}, -1400305499, -946956598, 1688642717);
                        if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                            digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                            letter = StringCipher.decryptBytes6(2102206438, -1556142528, new byte[] {}, 1543443789);
                            if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                letter = StringCipher.decryptBytes6(1802498079, -1688205687, new byte[] {}, -1278792360);
                                if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                    digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                    letter = StringCipher.decryptBytes1(new byte[] {}, 194890435, 1321942627);
                                    if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                        digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                        letter = StringCipher.decryptBytes11(202647413, -1195298908, 448400649, new byte[] {}, -1255893615);
                                        if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                            digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                            letter = StringCipher.decryptBytes13(-2123994439, 379399844, new byte[] { 58 }, 914642974, -1343258899);
                                            if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                                digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                                letter = StringCipher.decryptBytes5(-1093635071, new byte[] {}, -31370293, -178795970);
                                                if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                                    digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                                    letter = StringCipher.decryptBytes3(-1362910843, 583066718, new byte[] {});
                                                    if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                                        digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                                        letter = StringCipher.decryptBytes11(-1090910460, -430061219, -357031766, new byte[] {}, -609325566);
                                                        if (!(Boolean) digit.getClass().getMethod(StringCipher.decryptBytes3(243337163, -1762244969, new byte[] {}), Object.class).invoke(digit, letter)) {
                                                            digit = (String) s.getClass().getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(s, i, next);
                                                            // When none of the twelve strings matches, a static
                                                            // String-to-Integer method on a class loaded by name
                                                            // parses the character, and & 0xF keeps its low four
                                                            // bits, so a parsed 17 gives 1. A parse failure
                                                            // arrives as InvocationTargetException.
                                                            bytes[i] = (byte) (((Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                                                                    .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class)
                                                                    .invoke(null, digit)).intValue() & 0xF);
                                                        }
                                                        else {
                                                            // Matching either of the last two comparison strings
                                                            // gives 15.
                                                            bytes[i] = 15;
                                                        }
                                                    }
                                                    else {
                                                        // This is the other of the two matches that give 15.
                                                        bytes[i] = 15;
                                                    }
                                                }
                                                else {
                                                    // The ninth and tenth comparison strings give 14.
                                                    bytes[i] = 14;
                                                }
                                            }
                                            else {
                                                bytes[i] = 14;
                                            }
                                        }
                                        else {
                                            // The seventh and eighth comparison strings give 13.
                                            bytes[i] = 13;
                                        }
                                    }
                                    else {
                                        bytes[i] = 13;
                                    }
                                }
                                else {
                                    // The fifth and sixth comparison strings give 12.
                                    bytes[i] = 12;
                                }
                            }
                            else {
                                bytes[i] = 12;
                            }
                        }
                        else {
                            // The third and fourth comparison strings give 11.
                            bytes[i] = 11;
                        }
                    }
                    else {
                        bytes[i] = 11;
                    }
                }
                else {
                    // The second comparison string gives 10.
                    bytes[i] = 10;
                }
            }
            else {
                // The first comparison string also gives 10, set as soon as the outermost equality
                // test succeeds.
                bytes[i] = 10;
            }
            final byte b = bytes[i];
            // The length is taken again from a no-argument String method and used as the total
            // number of positions for the shift.
            final int len = (Integer) s.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(s);
            // i is incremented before the shift, so the last character gets shift 0. For "ab"
            // starting at 0, the first character is shifted by (2 - 1) * 4 = 4.
            i++;
            // Java uses only the low five bits of an int shift count. From nine characters upward
            // the shift reaches 32 or more, so leading digits wrap into low bit positions instead
            // of being lost.
            res += b << (len - i) * 4;
        }
        return res;
    }
    
    /**
     * Walks s by position, turns each extracted piece into a number with hexToInt, renders that
     * number with a one-int static method, pads it on the left and appends it to a growing result
     * string.
     */
    public static String groupEncode(final String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This StringCipher result is thrown away. The next line makes the same call again and
        // keeps the result.
        StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        // The output starts from this string, and each rendered piece is appended after it.
        String result = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        // offset starts at 0 or 1 and moves forward in step with i, so it stays a fixed distance
        // from i.
        int offset = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        // The loop bound is the length of s, read again by reflection on every pass.
        for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0; i < ((Integer) s.getClass()
                .getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0])
                .invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0]))
                .intValue(); ++i) {
            // end is k + offset with k 0 or 1, so each extracted piece spans 0 or 1 characters
            // starting at offset.
            final int end = (Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0) + offset;
            final String substringName = StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096);
            final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 3 ? 3 : 2];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
            final Method method = s.getClass().getMethod(substringName, types);
            final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = offset;
            args[1] = end;
            // The piece's numeric value comes from hexToInt, whose shift rules decide how
            // multi-character pieces combine.
            final int calcSum = hexToInt((String) method.invoke(s, args));
            // The int is turned into text by a static one-int method on a class loaded by name,
            // invoked with a null receiver.
            String preStr = (String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, -1458108521, -603365578), int.class).invoke(null, calcSum);
            // left-pad to a multiple of four characters
            while (((Integer) preStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(preStr)).intValue() % 4 != 0) {
                final StringBuilder sb = new StringBuilder();
                final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
                final StringBuilder withZero = (StringBuilder) sb.getClass()
                        .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
                final StringBuilder padded = (StringBuilder) withZero.getClass()
                        .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, preStr);
                preStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
            }
            // Appending creates a new String every pass, so the cost grows with the square of the
            // number of pieces.
            final StringBuilder sb2 = new StringBuilder();
            final StringBuilder withResult = (StringBuilder) sb2.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb2, result);
            final StringBuilder joined = (StringBuilder) withResult.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withResult, preStr);
            result = (String) joined.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(joined);
            // offset advances with i, so each pass reads the next position of s.
            offset++;
        }
        return result;
    }
    
    /**
     * Expands s with groupEncode, then cuts six consecutive fields from the expanded string. Each
     * field is converted to an int and written back as text with a suffix, and the pieces are
     * joined year first, then month, day, hour, minute and second.
     */
    public static String bcdToDate(final String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // All field boundaries are relative to offset, which is 0 or 1, so the expanded string
        // needs at least offset + 33 characters. A shorter string makes the two-int String method
        // fail, and the failure arrives as InvocationTargetException.
        int offset = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0;
        // Every field below is read from nn, never from s.
        String nn = groupEncode(s);
        // fields of 7, 4, 5, 5, 6 and 6 characters: year (from 2000), month, day, hour, minute, second
        final StringBuilder yearSb = new StringBuilder();
        // yearEnd is offset + 7, and the next field starts there.
        final int yearEnd = offset + 7;
        final String substringName = StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096);
        final Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 3 ? 3 : 2];
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = int.class;
        final Method method = nn.getClass().getMethod(substringName, types);
        final Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = offset;
        args[Integer.parseInt(StringCipher.decryptBytes6(-560668519, 763978900, new byte[] {}, 1599371888)) > 0 ? 1 : 0] = yearEnd;
        // The year field is cut out with the two-int String method, given offset and yearEnd.
        final String yearBits = (String) method.invoke(nn, args);
        // The year is converted with 2 or 3 as the second argument, while the later fields pass a
        // literal 2.
        final int radix = Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 3 ? 3 : 2;
        final Class<?> integerClass = Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864));
        final String parseName = StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {});
        final Class<?>[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1397288474, new byte[] {}, 847650288)) > 1 ? 2 : 1];
        parseTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792)) > 1 ? 1 : 0] = String.class;
        parseTypes[1] = int.class;
        // A (String, int) static method on a class loaded by name converts the field, and 2000 is
        // added. An unconvertible field arrives as InvocationTargetException.
        final int year = ((Integer) integerClass.getMethod(parseName, parseTypes).invoke(null, yearBits, radix)).intValue() + 2000;
        // The year is written to its builder as an int, and the suffix string goes after it.
        final StringBuilder withYear = (StringBuilder) yearSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(yearSb, year);
        final String yearSuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder yearText = (StringBuilder) withYear.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withYear, yearSuffix);
        // The year text is not padded, unlike the later fields.
        final String yearStr = (String) yearText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(yearText);

        final StringBuilder monthSb = new StringBuilder();
        // The month field is the four characters that follow the year.
        final int monthEnd = yearEnd + 4;
        final String monthBits = (String) nn.getClass()
                .getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(nn, yearEnd, monthEnd);
        // The (String, int) conversion method is called again, with the month field and the
        // literal 2.
        final int month = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class, int.class).invoke(null, monthBits, 2);
        final StringBuilder withMonth = (StringBuilder) monthSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(monthSb, month);
        final String monthSuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder monthText = (StringBuilder) withMonth.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withMonth, monthSuffix);
        String monthStr = (String) monthText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(monthText);
        // The month text gets the zero string added in front until its length is even. The same
        // rule is applied to day, hour, minute and second.
        while (((Integer) monthStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(monthStr)).intValue() % 2 != 0) {
            final StringBuilder sb = new StringBuilder();
            final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
            final StringBuilder withZero = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
            final StringBuilder padded = (StringBuilder) withZero.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, monthStr);
            monthStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
        }

        final StringBuilder daySb = new StringBuilder();
        // The day field is the five characters that follow the month.
        final int dayEnd = monthEnd + 5;
        final String dayBits = (String) nn.getClass()
                .getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(nn, monthEnd, dayEnd);
        final int day = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class, int.class).invoke(null, dayBits, 2);
        final StringBuilder withDay = (StringBuilder) daySb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(daySb, day);
        final String daySuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder dayText = (StringBuilder) withDay.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withDay, daySuffix);
        String dayStr = (String) dayText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(dayText);
        while (((Integer) dayStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(dayStr)).intValue() % 2 != 0) {
            final StringBuilder sb = new StringBuilder();
            final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
            final StringBuilder withZero = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
            final StringBuilder padded = (StringBuilder) withZero.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, dayStr);
            dayStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
        }

        final StringBuilder hourSb = new StringBuilder();
        // The hour field is the five characters that follow the day.
        final int hourEnd = dayEnd + 5;
        final String hourBits = (String) nn.getClass()
                .getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(nn, dayEnd, hourEnd);
        final int hour = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class, int.class).invoke(null, hourBits, 2);
        final StringBuilder withHour = (StringBuilder) hourSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(hourSb, hour);
        final String hourSuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder hourText = (StringBuilder) withHour.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withHour, hourSuffix);
        String hourStr = (String) hourText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(hourText);
        while (((Integer) hourStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(hourStr)).intValue() % 2 != 0) {
            final StringBuilder sb = new StringBuilder();
            final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
            final StringBuilder withZero = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
            final StringBuilder padded = (StringBuilder) withZero.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, hourStr);
            hourStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
        }

        final StringBuilder minuteSb = new StringBuilder();
        // The minute field is the six characters that follow the hour.
        final int minuteEnd = hourEnd + 6;
        final String minuteBits = (String) nn.getClass()
                .getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(nn, hourEnd, minuteEnd);
        final int minute = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class, int.class).invoke(null, minuteBits, 2);
        final StringBuilder withMinute = (StringBuilder) minuteSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(minuteSb, minute);
        final String minuteSuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder minuteText = (StringBuilder) withMinute.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withMinute, minuteSuffix);
        String minuteStr = (String) minuteText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(minuteText);
        while (((Integer) minuteStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(minuteStr)).intValue() % 2 != 0) {
            final StringBuilder sb = new StringBuilder();
            final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
            final StringBuilder withZero = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
            final StringBuilder padded = (StringBuilder) withZero.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, minuteStr);
            minuteStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
        }

        final StringBuilder secondSb = new StringBuilder();
        // The second field is the six characters after minuteEnd. Its end index is written inline
        // rather than kept in a variable.
        final String secondBits = (String) nn.getClass()
                .getMethod(StringCipher.decryptBytes2(-204219181, new byte[] {}, -385443096), int.class, int.class).invoke(nn, minuteEnd, minuteEnd + 6);
        final int second = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1936114100, 1976248737, -1631775928, -1048083864))
                .getMethod(StringCipher.decryptBytes4(-251685639, -992782099, -1617173842, new byte[] {}), String.class, int.class).invoke(null, secondBits, 2);
        final StringBuilder withSecond = (StringBuilder) secondSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), int.class).invoke(secondSb, second);
        final String secondSuffix = StringCipher.decryptBytes11(-505663046, -322136198, -417936317, new byte[0], 1236168628);
        final StringBuilder secondText = (StringBuilder) withSecond.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withSecond, secondSuffix);
        String secondStr = (String) secondText.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(secondText);
        while (((Integer) secondStr.getClass().getMethod(StringCipher.decryptBytes3(-2045353724, -1272283040, new byte[] {})).invoke(secondStr)).intValue() % 2 != 0) {
            final StringBuilder sb = new StringBuilder();
            final String zero = StringCipher.decryptBytes1(new byte[] {}, -441460116, 1303354792);
            final StringBuilder withZero = (StringBuilder) sb.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(sb, zero);
            final StringBuilder padded = (StringBuilder) withZero.getClass()
                    .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(withZero, secondStr);
            secondStr = (String) padded.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(padded);
        }

        // The six texts are appended in fixed order: year, month, day, hour, minute, second.
        final StringBuilder dateSb = new StringBuilder();
        StringBuilder chain = (StringBuilder) dateSb.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(dateSb, yearStr);
        chain = (StringBuilder) chain.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(chain, monthStr);
        chain = (StringBuilder) chain.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(chain, dayStr);
        chain = (StringBuilder) chain.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(chain, hourStr);
        chain = (StringBuilder) chain.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(chain, minuteStr);
        chain = (StringBuilder) chain.getClass()
                .getMethod(StringCipher.decryptBytes11(1731523032, 2103986379, -1393711480, new byte[] {}, -51603114), String.class).invoke(chain, secondStr);
        // The no-argument builder method result is cast to String and returned as the whole date
        // text.
        return (String) chain.getClass().getMethod(StringCipher.decryptBytes6(-37533596, 364088910, new byte[] {}, -818414976)).invoke(chain);
    }
}
