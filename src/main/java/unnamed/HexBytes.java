/*
 * Converts between byte arrays, hexadecimal text and fixed-width padded byte fields, without
 * keeping any state between calls. Most steps use reflection: class names, method names, charset
 * names and fallback strings come from StringCipher calls, and many indices, start values and
 * array sizes come from parsing a StringCipher result with Integer.parseInt and choosing between
 * two nearby values by a comparison. hexToBytes feeds hexDecodeInto, padBytes and copyPaddedInto
 * build on padBytesTo, and padToBytes and copyHexPadded build on leftPadZeros. Bad hex pairs and
 * failed text conversion go to ErrorReporter.report with a decrypted tag instead of being thrown,
 * while the copy helpers that catch Throwable pass it on through sneakyThrow.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Final class with only static members and no fields, so each call depends only on its arguments
 * and on what StringCipher returns.
 */
final class HexBytes {
    static {
        new Object();
    }

    /**
     * Decodes hex characters from src into dest, one dest byte per loop step, for up to srcLength
     * / 2 steps, so a trailing odd character is ignored (srcLength 5 gives at most 2 steps). A
     * null src or a negative srcLength skips everything, and a null dest returns at once. dest
     * must have a slot for each step, or the store throws ArrayIndexOutOfBoundsException. A pair
     * that fails to parse is reported and skipped, so that dest slot keeps whatever it held
     * before.
     */
    protected static void hexDecodeInto(byte[] src, int srcLength, byte[] dest)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (src != null && srcLength >= 0) {
            if (dest == null) {
                return;
            }
            Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128));
            int i;
            // The loop start is 1 when the parsed StringCipher value is greater than 1, otherwise
            // 0, and every later step counts up from there.
            if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < srcLength / 2; i++) {
                // The read offset is i shifted left by 1 or by 0, depending on the comparison;
                // with a shift of 1 and a width of 2, step i = 3 reads src[6] and src[7].
                int index = i << (Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684,
                        -1488081231, -800063628)) > 0 ? 1 : 0);
                // The slice is 2 or 1 bytes wide, depending on the comparison, and it is turned
                // into text with the platform default charset.
                String hexByte = new String(src, index,
                        Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903)) > 1 ? 2 : 1);
                try {
                    // Base-16 parse, then a cast that keeps the low 8 bits: "7f" gives 127 and
                    // "ff" gives 255, which is stored as (byte) -1.
                    dest[i] = (byte) Integer.parseInt(hexByte, 16);
                } catch (NumberFormatException e) {
                    // Builds the report text without stopping the loop: a StringBuilder seeded
                    // with a decrypted prefix gets the failing slice through a one-String-argument
                    // method looked up by decrypted name, and a no-argument method on the result
                    // yields the String that is passed to ErrorReporter.report with a decrypted
                    // tag.
                    String reportTag = StringCipher.decryptBytes8(new byte[]{}, 1099014538, -1254201189, 189522605, 507847454);
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes10(-527466413, 668063997,
                            new byte[]{}, -256253500, -2037637608));
                    Class<?> builderClass = builder.getClass();
                    String methodName = StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777);
                    // The parameter array holds 1 or 0 slots, depending on the comparison, and the
                    // store on the next statement must fall inside it or it throws
                    // ArrayIndexOutOfBoundsException.
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                            -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                            1651599128)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                            -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                            1651599128)) > 1 ? 1 : 0] = hexByte;
                    // The cast needs the reflectively called method to return a StringBuilder,
                    // otherwise a ClassCastException ends the whole decode.
                    StringBuilder result = (StringBuilder) method.invoke(builder, args);
                    ErrorReporter.report(reportTag,
                            (String) result.getClass()
                            .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                            new byte[]{5}, 1651599128)) > 1 ? 1 : 0])
                            .invoke(result,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                            new byte[]{5}, 1651599128)) > 1 ? 1 : 0]));
                }
            }
            return;
        }
    }

    /**
     * Hands src, pos, dest, a start offset (0 or 1) and dest.length to a static method with
     * parameters (Object, int, Object, int, int). The class and method are looked up by decrypted
     * names. The return value is pos + dest.length, so a caller can pass it back in as the next
     * pos: pos 4 with an 8-byte dest returns 12. A null array or a negative pos gives a negative
     * sentinel instead.
     */
    protected static int copyBytesInto(byte[] src, int pos, byte[] dest) {
        try {
            if (src != null && dest != null && pos >= 0) {
                byte[] keyBytes = new byte[1];
                int zero = 0;
                keyBytes[0] = 5;
                int destPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, keyBytes,
                        1651599128)) > 1 ? 1 : 0;
                // The count passed on is the whole of dest, so src must hold at least dest.length
                // entries after pos for the call to succeed.
                int len = dest.length;
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843,
                        -64510158));
                String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
                // The stores below fill slots up to index 4, so the parameter and argument arrays
                // must come out with 5 elements for those stores to succeed.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635,
                        827777410, new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                        1651599128)) > 1 ? 1 : 0] = Object.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                        -800063628)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                        > 3 ? 3 : 2] = Object.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                        > 4 ? 4 : 3] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                        > 3 ? 4 : 3] = int.class;
                // getMethod matches by exact parameter types, so the primitive slots must stay
                // int.class and not Integer.class.
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                        new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
                args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                        1651599128)) > 1 ? 1 : zero] = src;
                args[1] = pos;
                args[2] = dest;
                args[3] = destPos;
                args[4] = len;
                // The target is static, so null is passed as the receiver; any exception from the
                // target arrives wrapped in InvocationTargetException and is caught below.
                method.invoke(null, args);
                // Valid input gives a result of at least pos, which is zero or more unless the sum
                // overflows, so it cannot be confused with the negative sentinel.
                return pos + dest.length;
            }
            // Rejected arguments return -1 or -2, depending on the comparison.
            return Integer.parseInt(StringCipher.decryptBytes9(-398852066, new byte[]{-70, 19}, -47013442, -295821072,
                    -1574081970)) > -2 ? -1 : -2;
        } catch (Throwable thrown) {
            // Catching Throwable also takes in the checked reflection exceptions, and sneakyThrow
            // throws the same object again without the method having to declare them; the throw
            // keyword lets the compiler see that this branch never falls through.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends all of src to the static (Object, int, Object, int, int) method with dst and dstPos,
     * where the source offset is 0 or 1 and the count is src.length. The result is the position
     * just past the written range, so writes can be chained: dstPos 10 with a 3-byte src returns
     * 13. A null array or a negative dstPos returns -1 or 0, depending on the comparison.
     */
    protected static int copyBytesTo(byte[] src, byte[] dst, int dstPos) {
        try {
            int zero = 0;
            if (src != null && dst != null && dstPos >= 0) {
                int srcPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                        1651599128)) > 1 ? 1 : 0;
                // The count is src.length, so dst needs that many slots from dstPos onward.
                int len = src.length;
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843,
                        -64510158));
                String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635,
                        827777410, new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                        1651599128)) > 1 ? 1 : 0] = Object.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                        -800063628)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                        > 1 ? 2 : 1] = Object.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                        > 2 ? 3 : 2] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                        > 5 ? 5 : 4] = int.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                        new byte[]{4}, -1311390848)) <= 6 ? 5 : 6];
                args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                        1651599128)) > 1 ? 1 : zero] = src;
                args[1] = srcPos;
                args[2] = dst;
                args[3] = dstPos;
                args[4] = len;
                method.invoke(null, args);
                // Like copyBytesInto, but the cursor it returns moves through the target array
                // rather than the source.
                return dstPos + src.length;
            }
            return Integer.parseInt(StringCipher.decryptBytes9(-398852066, new byte[]{-70, 19}, -47013442, -295821072,
                    -1574081970)) <= 0 ? -1 : zero;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked or not, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns bytes into a String using a charset whose name comes from StringCipher. A null input
     * returns null, and so does a failure, so callers cannot tell the two apart from the result
     * alone. When decoding fails, a message is built from a decrypted prefix and the exception's
     * text, then reported under a decrypted tag.
     */
    protected static String bytesToText(byte[] bytes)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bytes == null) {
            return null;
        }
        int one = 1;
        String reportTag;
        Object message;
        try {
            // The String(byte[], String) constructor throws UnsupportedEncodingException for an
            // unknown charset name, and unchecked exceptions such as IllegalCharsetNameException
            // for a malformed one.
            return new String(bytes,
                    StringCipher.decryptBytes4(new byte[]{}, -1286049509, 1321301259, -341134017));
        } catch (UnsupportedEncodingException e) {
            reportTag = StringCipher.decryptBytes4(new byte[]{}, 978990061, -1654573111, 1617805953);
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes5(-2138052839,
                    new byte[]{}, -556427191, -2374485));
            // The exception text comes from a no-argument method looked up by decrypted name on
            // the exception's own class, and the result is cast to String.
            String errorText = (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) > 1 ? 1 : 0]);
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                    -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684,
                    -1488081231, -800063628)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = errorText;
            StringBuilder result = (StringBuilder) method.invoke(builder, args);
            message = result.getClass()
                    .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) > 1 ? 1 : 0])
                    .invoke(result,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) <= 1 ? 0 : one]);
        } catch (Exception e) {
            reportTag = StringCipher.decryptBytes4(new byte[]{}, 978990061, -1654573111, 1617805953);
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes10(-1017201221, -460416958,
                    new byte[]{}, 859523351, 1383234927));
            String errorText = (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                    new byte[]{5}, 1651599128)) > 1 ? 1 : 0]);
            StringBuilder result = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777),
                    String.class).invoke(builder, errorText);
            message = result.getClass()
                    .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}))
                    .invoke(result);
        }
        // Only the two catch paths reach this point, because a successful decode returns from
        // inside the try.
        ErrorReporter.report(reportTag, (String) message);
        return null;
    }

    /**
     * Left-pads data with '0' characters up to length through leftPadZeros, then converts the
     * padded String to bytes through a no-argument String method looked up by decrypted name. For
     * data "7F" and length 4 this gives the bytes of "007F" when the insert position is 0. When
     * data is longer than length, the bytes come from leftPadZeros' fallback text and not from
     * data.
     */
    protected static byte[] padToBytes(String data, int length)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String padded = leftPadZeros(data, length);
        return (byte[]) padded.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])
                .invoke(padded,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) <= 1 ? 0 : 1]);
    }

    /**
     * A null data is replaced by a decrypted default before measuring. The length comes from a
     * no-argument String method looked up by decrypted name. A target shorter than the text
     * returns a separate decrypted constant, with no truncation of data. An equal length returns
     * the text unchanged. A longer target inserts '0' once per missing character: "7F" with length
     * 6 takes four insertions and gives "00007F" when the insert position is 0.
     */
    private static String leftPadZeros(String data, int length)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String normalizedData;
        if (data == null) {
            normalizedData = StringCipher.decryptBytes10(1619989593, -1019069535, new byte[0], -361611861, -509968903);
        } else {
            normalizedData = data;
        }
        int dataLength = (Integer) normalizedData.getClass()
                .getMethod(StringCipher.decryptBytes5(616507894, new byte[]{}, -122228974, 903083820),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])
                .invoke(normalizedData,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0]);
        if (length < dataLength) {
            return StringCipher.decryptBytes8(new byte[]{}, -1684413778, 1612610689, -1990945184, -176547628);
        }
        if (length == dataLength) {
            return normalizedData;
        }
        // A StringBuffer is changed in place, which is why the loop can drop each call's return
        // value and still read the final text from paddedData.
        StringBuffer paddedData = new StringBuffer(normalizedData);
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        // one '0' per missing character
        for (; i < length - dataLength; i++) {
            // The insert position is 0 or 1, depending on the comparison; at 0 the zeros go in
            // front of the existing text.
            int insertPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0;
            Class<?> bufferClass = paddedData.getClass();
            String methodName = StringCipher.decryptBytes12(-1211521275, 1856467291, -12855912, 1201487463,
                    new byte[]{});
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061,
                    1984323663, -263879903)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                    -800063628)) > 0 ? 1 : 0] = char.class;
            // The method takes (int, char) and is found on StringBuffer by decrypted name; it is
            // called with the insert position and '0'.
            Method method = bufferClass.getMethod(methodName, paramTypes);
            int parsed = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903));
            int argCount = 3;
            if (parsed <= 3) {
                argCount = 2;
            }
            Object[] args = new Object[argCount];
            args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = insertPos;
            args[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                    -800063628)) > 0 ? 1 : 0] = '0';
            StringBuffer result = (StringBuffer) method.invoke(paddedData, args);
        }
        // The result is read with a no-argument method named by decrypted text and cast to String.
        return (String) paddedData.getClass()
                .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}))
                .invoke(paddedData);
    }

    /**
     * Builds a byte field of exactly size bytes from source when characters and bytes correspond
     * one to one. A shorter source gets trailing spaces, a longer one is cut through padBytesTo,
     * and an equal one is kept. A size of zero or less gives the bytes of a decrypted constant
     * instead. Example: source "AB" with size 5 gives "AB" plus three spaces, five bytes in all.
     */
    protected static byte[] padBytes(String source, int size)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int srcLen;
        // srcLen starts at 0 or 1, depending on the comparison, and keeps that value when source
        // is null, so a null source is padded from that starting count.
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
            srcLen = 1;
        } else {
            srcLen = 0;
        }
        String result;
        if (size <= 0) {
            result = StringCipher.decryptBytes10(1619989593, -1019069535, new byte[0], -361611861, -509968903);
        } else {
            if (source != null) {
                // srcLen counts bytes from the String-to-bytes conversion, not characters, so the
                // number of spaces added is size minus the byte length.
                srcLen = ((byte[]) source.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                        new byte[]{5}, 1651599128)) > 1 ? 1 : 0])
                        .invoke(source,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                        new byte[]{5}, 1651599128)) > 1 ? 1 : 0])).length;
            }
            StringBuffer sb = new StringBuffer();
            // The padding branch appends source once, through a one-String-argument method looked
            // up by decrypted name, and then one space per missing byte until srcLen reaches size.
            if (size > srcLen) {
                if (srcLen > 0) {
                    Class<?> bufferClass = sb.getClass();
                    String methodName = StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-1000427626,
                            new byte[]{76}, -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                            new byte[]{5}, 1651599128)) > 1 ? 1 : 0] = String.class;
                    Method method = bufferClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                            -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                            1651599128)) > 1 ? 1 : 0] = source;
                    StringBuffer appended = (StringBuffer) method.invoke(sb, args);
                }
                // fill the remainder with spaces
                for (; srcLen < size; srcLen++) {
                    Class<?> bufferClass = sb.getClass();
                    String methodName = StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-1000427626,
                            new byte[]{76}, -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489,
                            new byte[]{5}, 1651599128)) > 1 ? 1 : 0] = char.class;
                    // The per-space call takes a single char parameter, which getMethod must match
                    // exactly.
                    Method method = bufferClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                            -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
                    args[0] = ' ';
                    StringBuffer appended = (StringBuffer) method.invoke(sb, args);
                }
            } else {
                Object appendResult;
                // Cutting goes through padBytesTo, so an odd run of negative bytes just before the
                // cut loses one more byte, and that slot stays a space. The bytes are then read
                // back with the platform default charset.
                if (size < srcLen) {
                    byte[] truncated = padBytesTo((byte[]) source.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248))
                            .invoke(source), size);
                    String truncatedText = new String(truncated);
                    appendResult = sb.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777),
                            String.class).invoke(sb, truncatedText);
                    StringBuffer appended = (StringBuffer) appendResult;
                } else if (srcLen > 0) {
                    appendResult = sb.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -429393036, -749570554, 218057777),
                            String.class).invoke(sb, source);
                    StringBuffer appended = (StringBuffer) appendResult;
                }
            }
            // The buffer is read with a no-argument method named by decrypted text, and that
            // String is then converted to bytes the same way as source was.
            result = (String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes3(1468630950, 1940152399, new byte[]{}))
                    .invoke(sb);
        }
        return (byte[]) result.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248))
                .invoke(result);
    }

    /**
     * Returns a new array of exactly size bytes, prefilled with 32 (the ASCII space). A shorter
     * data is copied in from the start and the rest stays space. Otherwise up to size bytes are
     * taken, one fewer when the run of negative bytes ending at index size - 1 has odd length. A
     * null data throws NullPointerException, and a negative size throws
     * NegativeArraySizeException.
     */
    private static byte[] padBytesTo(byte[] data, int size)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] keyBytes = new byte[1];
        Integer zero = 0;
        keyBytes[0] = 5;
        int negativeCount;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, keyBytes, 1651599128)) > 1) {
            negativeCount = 1;
        } else {
            negativeCount = 0;
        }
        byte[] output = new byte[size];
        fillBytes(output, (byte) 32);
        if (data.length < size) {
            // For short input the source and target offsets are each 0 or 1, depending on the
            // comparison, and the count is data.length, so the reflective call fills the front of
            // output.
            int srcPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0;
            int dataLength = data.length;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843,
                    -64510158));
            String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635,
                    827777410, new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = Object.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                    -800063628)) > 0 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                    > 1 ? 2 : 1] = Object.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                    > 2 ? 3 : 2] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                    > 3 ? 4 : 3] = int.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                    new byte[]{4}, -1311390848)) > 6 ? 6 : 5];
            args[0] = data;
            args[1] = srcPos;
            args[2] = output;
            args[3] = destPos;
            args[4] = dataLength;
            method.invoke(null, args);
            return output;
        }
        // count the negative bytes right before the cut so that an odd count drops one more byte
        for (int pos = size - 1; pos >= 0 && data[pos] < 0; pos--) {
            negativeCount++;
        }
        // Trimming one byte leaves output[size - 1] as the prefilled 32.
        int copyLength = negativeCount > 0 && negativeCount % 2 != 0 ? size - 1 : size;
        // The parameter types are written out here, and the boxed zero is unboxed by Method.invoke
        // for both int offsets.
        Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843, -64510158))
                .getMethod(StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827),
                Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, data, zero, output, zero, copyLength);
        return output;
    }

    /**
     * Sets row references to null from index 0 or 1 (depending on the comparison) to the end,
     * keeping the outer array's length. A null matrix is ignored.
     */
    protected static void clearRows(String[][] matrix) {
        if (matrix == null) {
            return;
        }
        int i = 1;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) <= 1) {
            i = 0;
        }
        for (; i < matrix.length; i++) {
            matrix[i] = null;
        }
    }

    /**
     * Turns src into text with the platform default charset, left-pads it with '0' through
     * leftPadZeros, converts it back to bytes, and passes (paddedBytes, offset, dest, offset,
     * length) to the static (Object, int, Object, int, int) method. The count passed on is length,
     * the same figure used as the padding target, so dest needs length slots from the chosen
     * offset.
     */
    protected static void copyHexPadded(byte[] src, byte[] dest, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String padded = leftPadZeros(new String(src), length);
        byte[] paddedBytes = (byte[]) padded.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])
                .invoke(padded,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0]);
        // Both offsets come from the same comparison, so they are equal, either 0 or 1.
        int srcPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0;
        int destPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843, -64510158));
        String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                -800063628)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                > 1 ? 2 : 1] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                > 4 ? 4 : 3] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                > 5 ? 5 : 4] = int.class;
        targetClass.getMethod(methodName, paramTypes).invoke(null, paddedBytes, srcPos, dest, destPos, length);
    }

    /**
     * padBytesTo returns exactly length bytes, space-filled and possibly trimmed at a
     * negative-byte run, and that array is passed on with count length to the static (Object, int,
     * Object, int, int) method. dest therefore needs length slots from the chosen offset.
     */
    protected static void copyPaddedInto(byte[] data, byte[] dest, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] paddedBytes = padBytesTo(data, length);
        byte[] keyBytes = new byte[1];
        int zero = 0;
        keyBytes[0] = 5;
        int srcPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, keyBytes,
                1651599128)) > 1 ? 1 : 0;
        int destPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843, -64510158));
        String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                -800063628)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                > 3 ? 3 : 2] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                > 2 ? 3 : 2] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                > 5 ? 5 : 4] = int.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                new byte[]{4}, -1311390848)) <= 6 ? 5 : 6];
        args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : zero] = paddedBytes;
        args[1] = srcPos;
        args[2] = dest;
        args[3] = destPos;
        // The count equals paddedBytes.length, because padBytesTo sized its output with this same
        // length.
        args[4] = length;
        method.invoke(null, args);
    }

    /**
     * Writes value into every slot from the start index (0 or 1, depending on the comparison) to
     * the end. A null array throws NullPointerException.
     */
    protected static void fillBytes(byte[] array, byte value) {
        int i = 1;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) <= 1) {
            i = 0;
        }
        for (; i < array.length; i++) {
            array[i] = value;
        }
    }

    /**
     * Encodes the whole array; a null bytes throws NullPointerException when the length is read.
     */
    protected static String bytesToHex(byte[] bytes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return bytesToHexString(bytes, bytes.length);
    }

    /**
     * Encodes the first length bytes of data as hex characters. Each byte is split into its low
     * and high 4-bit halves, and each half becomes one character from '0' to '9' or 'A' to 'F'.
     * The char array is finally passed to a static one-char[]-argument method whose class and name
     * are decrypted. For byte 60 (0x3C) the halves are 12 and 3, which give 'C' and '3'.
     */
    protected static String bytesToHexString(byte[] data, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A length of zero or less, or one past the end, falls back to the whole array: 10
        // requested on a 3-byte array gives 3, and 0 also means all of it rather than none.
        if (length <= 0 || length > data.length) {
            length = data.length;
        }
        // The output holds length characters shifted left by 1 or 0 (two or one per byte), and n
        // is the single write cursor across all bytes.
        char[] hexArray = new char[length << (Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                -334750684, -1488081231, -800063628)) > 0 ? 1 : 0)];
        byte[] nibbles = new byte[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663,
                -263879903)) > 3 ? 3 : 2];
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        int n;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
            n = 1;
        } else {
            n = 0;
        }
        for (; i < length; i++) {
            nibbles[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                    -800063628)) > 0 ? 1 : 0] = (byte) (data[i] & 0xf);
            // Masking with 0xf0 before the shift drops the sign extension of negative bytes: byte
            // -1 gives 0xf0 and, shifted by 4, gives 15.
            nibbles[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? 1 : 0] = (byte) ((data[i] & 0xf0)
                    >> (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231)) > 3 ? 4 : 3));
            int j;
            if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            for (; j < (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903)) > 3 ? 3 : 2); j++) {
                // upper-case hex digit
                if (nibbles[j] < 10) {
                    // Adding 48 maps 0 to 9 onto '0' to '9', and adding 55 maps 10 to 15 onto 'A'
                    // to 'F', so 11 becomes 66, which is 'B'.
                    hexArray[n] = (char) (nibbles[j] + 48);
                } else {
                    hexArray[n] = (char) (nibbles[j] + 55);
                }
                n++;
            }
        }
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes6(110207738, -848183868,
                new byte[]{}, -440177685));
        String methodName = StringCipher.decryptBytes7(-1167381912, -66599869, 1030157277, new byte[]{});
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76},
                -334750684, -1488081231, -800063628)) > 0 ? 1 : 0];
        paramTypes[0] = char[].class;
        // The char array is wrapped in an Object[] so that invoke treats it as one argument and
        // does not spread it as varargs.
        return (String) targetClass.getMethod(methodName, paramTypes).invoke(null, new Object[]{hexArray});
    }

    /**
     * Decodes a hex String into bytes. The result size is the string length divided by 2 or 1, so
     * "ABC" with a divisor of 2 gives one byte. The characters are taken as bytes through a
     * no-argument String method named by decrypted text, and hexDecodeInto fills the new array. A
     * pair that fails to parse is reported and its slot stays 0, because new arrays start zeroed.
     * A null input returns null.
     */
    protected static byte[] hexToBytes(String hexString)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hexString == null) {
            return null;
        }
        byte[] result = new byte[((Integer) hexString.getClass()
                .getMethod(StringCipher.decryptBytes5(616507894, new byte[]{}, -122228974, 903083820),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])
                .invoke(hexString,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])).intValue()
                / (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903)) > 1 ? 2 : 1)];
        byte[] hexBytes = (byte[]) hexString.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -293916375, -1956647388, 855518248),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0])
                .invoke(hexString,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) <= 1 ? 0 : 1]);
        hexDecodeInto(hexBytes, hexBytes.length, result);
        return result;
    }

    /**
     * Writes the value 1 or 0 (depending on the comparison) into slots from the start index up to
     * length - 1. A length larger than the array throws ArrayIndexOutOfBoundsException.
     */
    protected static void zeroBytes(byte[] array, int length) {
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5}, 1651599128)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < length; i++) {
            array[i] = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                    1651599128)) > 1 ? (byte) 1 : (byte) 0;
        }
    }

    /**
     * The parameters are ordered dest, destPos, src, length, but the reflective call receives them
     * as (src, offset, dest, destPos, length), with a source offset of 0 or 1. Callers must keep
     * that order in mind when swapping arguments.
     */
    protected static void copyRange(byte[] dest, int destPos, byte[] src, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int one = 1;
        int srcPos = Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(877767964, new byte[]{}, -368188843, -64510158));
        String methodName = StringCipher.decryptBytes5(360153936, new byte[]{}, -1072902146, 1339205827);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                -800063628)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 597124061, 1984323663, -263879903))
                > 1 ? 2 : 1] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(2004460581, 2105494235, -1261883369, new byte[]{}))
                > 2 ? 3 : 2] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -561905473, 1488044317, 258456231))
                > 3 ? 4 : 3] = int.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-941233743, -650576635, 827777410,
                new byte[]{4}, -1311390848)) > 4 ? 5 : 4];
        args[Integer.parseInt(StringCipher.decryptBytes11(-1280906889, 1865575813, -2029654489, new byte[]{5},
                1651599128)) > 1 ? 1 : 0] = src;
        args[Integer.parseInt(StringCipher.decryptBytes9(-1000427626, new byte[]{76}, -334750684, -1488081231,
                -800063628)) <= 0 ? 0 : one] = srcPos;
        args[2] = dest;
        args[3] = destPos;
        args[4] = length;
        method.invoke(null, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. At
        // the call sites T is inferred as RuntimeException, so callers need no throws clause, and
        // the declared return type only lets them write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
