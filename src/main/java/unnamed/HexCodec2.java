/*
 * Converts between byte arrays and text or number values: toHex, toHexRange and byteToHex produce
 * two characters per byte from its high and low nibbles, while the padded variants format each
 * byte through byteToPaddedHex and ByteCodec.padString. The toBytes and toBytesOf methods dispatch
 * on the runtime type of their argument, and hexToBytes turns pairs of characters back into bytes.
 * Most class and method names come from StringCipher and are reached through reflection. Many
 * small integers are also picked at run time by parsing a StringCipher result and comparing it
 * with a threshold, including loop starts, array sizes, indexes, shifts, radix and widths. No
 * state is kept between calls, so every method is static and independent of call order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static helpers and no fields. Every call builds its own StringBuffer or result array,
 * so concurrent callers share nothing through this class.
 */
public class HexCodec2 {

    /**
     * Walks the whole array, emitting a high-nibble digit and a low-nibble digit per byte into one
     * StringBuffer. It then returns the String produced by a no-argument method looked up on that
     * buffer. A null array gives null rather than an exception.
     */
    public static String toHex(byte[] bytes) {
        try {
            if (bytes == null) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            // The start index is 0 or 1, depending on whether the parsed StringCipher value
            // exceeds 1. The same expression supplies the start index and the element index in
            // most methods here.
            for (int i = (Integer
                    .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0); i < bytes.length; i++) {
                StringBuffer stringBuffer;
                // The shift is 4 or 3 and is recomputed on every iteration, so each byte costs
                // another StringCipher call and parse.
                int shift = (Integer.parseInt(
                        StringCipher.decryptBytes10(283435983, 396735332, new byte[] {}, 182898889, 1364530259)) > 3 ? 4
                                : 3);
                // The arithmetic shift sign-extends negative bytes, and the mask of 15 keeps only
                // four bits. For example, with shift 4, byte -1 (0xFF) becomes -1 >> 4 = -1, and
                // -1 & 15 = 15.
                int hex = ((bytes[i] >> shift) & 15);
                // Values 0 to 9 go through the overload that takes an int, so the digit is emitted
                // as a number. Values 10 to 15 take the char overload in the else branch.
                if (hex <= 9) {
                    String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                    Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = int.class;
                    // The method name comes from StringCipher.decryptBytes2, and getMethod
                    // resolves it as a public method of StringBuffer with the parameter types just
                    // filled in. The name and type array are rebuilt for every byte.
                    Method method = sb.getClass().getMethod(methodName, types);
                    Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = Integer.valueOf(hex);
                    stringBuffer = (StringBuffer)method.invoke(sb, args);
                } else {
                    // Maps 10 to 15 onto consecutive characters from 'A'. For example, 12 gives 12
                    // + 65 - 10 = 67, which is 'C'.
                    char digit = (char)((hex + 65) - 10);
                    String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                    Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = char.class;
                    Method method = sb.getClass().getMethod(methodName, types);
                    Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = Character.valueOf(digit);
                    stringBuffer = (StringBuffer)method.invoke(sb, args);
                }
                // The low nibble needs no shift, and the same int-or-char choice applies. For
                // example, byte 0x3C gives low nibble 12 and so 'C', after the high nibble 3 went
                // through the int overload.
                int hex2 = (bytes[i] & 15);
                if (hex2 <= 9) {
                    stringBuffer = (StringBuffer)sb.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298), int.class)
                            .invoke(sb, Integer.valueOf(hex2));
                } else {
                    stringBuffer = (StringBuffer)sb.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298), char.class)
                            .invoke(sb, Character.valueOf((char)((hex2 + 65) - 10)));
                }
            }
            // The result is the String returned by a no-argument method, found by a name from
            // StringCipher.decryptBytes8 and invoked on the buffer.
            return (String)sb
                    .getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -788743481, -162604311, 1773021110,
                            624762371))
                    .invoke(sb);
        } catch (Throwable e) {
            // Any Throwable from parsing, reflection or the invoked method is rethrown unchanged.
            // Checked reflection exceptions therefore leave toHex although its signature declares
            // none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Dispatches on the runtime type of object: String, Byte, Integer, Short or byte[]. Any other
     * type, and null, falls through every instanceof test and returns null. Unlike toHex,
     * reflection exceptions are declared rather than wrapped.
     */
    public static byte[] toBytes(Object object)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;
        if (object instanceof String) {
            // A String is converted by stringToBytes, so its result and its exceptions are exactly
            // those of that method.
            result = stringToBytes((String)object);
        } else if (object instanceof Byte) {
            // The array length is 1 or 0, chosen by the parsed StringCipher value. The element
            // store after it is indexed 0 or 1 by a separate expression.
            result = new byte[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251, -1732771049,
                    -1279279532)) > 0 ? 1 : 0)];
            // The stored value comes from a no-argument-sized lookup on Byte, invoked on the boxed
            // object. It is unboxed to byte on assignment, so a null return would throw
            // NullPointerException.
            result[(Integer
                    .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)] = (Byte)Byte.class
                            .getMethod(
                                    StringCipher.decryptBytes8(new byte[] {}, 506459644, 1578990358, -1685812695,
                                            -1116986514),
                                    new Class[(Integer.parseInt(
                                            StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                                                    : 0)])
                            .invoke(object,
                                    new Object[(Integer.parseInt(
                                            StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                                                    : 0)]);
        } else if (object instanceof Integer) {
            // An Integer is read through a reflective call on Integer by a name from
            // decryptBytes10. The returned Integer is unboxed and passed to intToBytes.
            result = intToBytes((Integer)Integer.class
                    .getMethod(StringCipher.decryptBytes10(1541906370, -1392516458, new byte[] {}, 1628654655,
                            1448998682),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(object,
                            new Object[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]));
        } else if (object instanceof Short) {
            // A Short follows the same path as Integer, but through a name from decryptBytes6 and
            // then shortToBytes.
            result = shortToBytes((Short)Short.class
                    .getMethod(StringCipher.decryptBytes6(-945652347, -684091660, new byte[] {}, -2086138407),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(object,
                            new Object[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]));
        } else if (object instanceof byte[]) {
            // A byte[] is copied into a fresh array of the same length, so later changes to the
            // result leave the argument untouched.
            int length = ((byte[])object).length;
            result = new byte[length];
            int srcPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0;
            // The copy is done by a static method, found on a class named by StringCipher, whose
            // signature is (Object, int, Object, int, int). It receives the source, its start, the
            // new array, its start and the length, and both starts are 0 or 1 from the parsed
            // value.
            Class.forName(StringCipher.decryptBytes1(new byte[] {}, 249217660, -1317886983)).getMethod(
                    StringCipher.decryptBytes5(-1705382807, new byte[] {}, 486356020, 1616150756), new Class[] {
                            Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE
                    }).invoke(null, object, Integer.valueOf(srcPos), result, Integer.valueOf(destPos),
                            Integer.valueOf(length));
        }
        return result;
    }

    /**
     * Follows the same type dispatch as toBytes, and other types or null give null. The parameter
     * i is only passed along to the recursive calls in the Integer and Short branches; no branch
     * reads it otherwise.
     */
    public static byte[] toBytesOf(Object object, int i)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;
        if (object instanceof String) {
            result = stringToBytes((String)object);
        } else if (object instanceof Byte) {
            result = new byte[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                    -1732771049, -1279279532)) > 0 ? 1 : 0)];
            result[(Integer
                    .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)] = (Byte)Byte.class
                            .getMethod(
                                    StringCipher.decryptBytes8(new byte[] {}, 506459644, 1578990358, -1685812695,
                                            -1116986514),
                                    new Class[(Integer.parseInt(
                                            StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                                                    : 0)])
                            .invoke(object,
                                    new Object[(Integer.parseInt(
                                            StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                                                    : 0)]);
        } else if (object instanceof Integer) {
            // Extracts the primitive int through the same reflective Integer method that toBytes
            // uses.
            int intValue = ((Integer)Integer.class
                    .getMethod(StringCipher.decryptBytes10(1541906370, -1392516458, new byte[] {}, 1628654655,
                            1448998682),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(object,
                            new Object[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]))
                            .intValue();
            // Loads a class by a name from decryptBytes12. It then calls a static method on it,
            // named by decryptBytes1, that takes one int.
            Class<?> boxClass = Class
                    .forName(StringCipher.decryptBytes12(684499856, 61204143, 528279294, 104215775, new byte[] {}));
            String methodName = StringCipher.decryptBytes1(new byte[] {}, 343065232, -1362272767);
            Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                    -1732771049, -1279279532)) > 0 ? 1 : 0)];
            types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                    : 0)] = int.class;
            Method method = boxClass.getMethod(methodName, types);
            Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                    -1732771049, -1279279532)) > 0 ? 1 : 0)];
            args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                    : 0)] = Integer.valueOf(intValue);
            // The static call's result is cast to Integer and passed back into toBytesOf with the
            // same i. The type dispatch therefore runs again on that returned value.
            result = toBytesOf((Integer)method.invoke(null, args), i);
        } else if (object instanceof Short) {
            // Here the getMethod and invoke arrays are literal empty arrays, not sized from a
            // parsed value. The value is read with no arguments.
            short shortValue = ((Short)Short.class.getMethod(
                    StringCipher.decryptBytes6(-945652347, -684091660, new byte[] {}, -2086138407), new Class[] {})
                    .invoke(object, new Object[] {})).shortValue();
            // Mirrors the Integer branch with a class from decryptBytes3 and a static method
            // taking a short. The Short it returns re-enters toBytesOf.
            result = toBytesOf((Short)Class
                    .forName(StringCipher.decryptBytes3(-1155067143, -221369946, new byte[] {}))
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, 343065232, -1362272767), new Class[] {
                            Short.TYPE
                    }).invoke(null, Short.valueOf(shortValue)),
                    i);
        } else if (object instanceof byte[]) {
            // Copies the byte[] like toBytes does, but with literal 0 for both start positions
            // instead of parsed values.
            int length = ((byte[])object).length;
            result = new byte[length];
            Class.forName(StringCipher.decryptBytes1(new byte[] {}, 249217660, -1317886983)).getMethod(
                    StringCipher.decryptBytes5(-1705382807, new byte[] {}, 486356020, 1616150756), new Class[] {
                            Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE
                    }).invoke(null, object, Integer.valueOf(0), result, Integer.valueOf(0), Integer.valueOf(length));
        }
        return result;
    }

    /**
     * Builds a fixed-size array from an int, taking one byte per slot by unsigned right shift.
     * Bits above the lowest eight of each shifted value are dropped by the byte cast.
     */
    public static byte[] intToBytes(int integer) {
        // The size is 5 or 4, depending on whether the parsed value exceeds 5.
        int size = (Integer.parseInt(StringCipher.decryptBytes10(283435983, 396735332, new byte[] {}, 182898889, 1364530259)) > 5
                ? 5
                : 4);
        byte[] result = new byte[size];
        for (int i = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                : 0); i < size; i++) {
            // The shift count is (size - k - i) * 8, where k is 1 or 0. For example, with size 4
            // and k 1, i = 0..3 shifts by 24, 16, 8 and 0, so 0x12345678 yields 0x12, 0x34, 0x56,
            // 0x78, most significant byte first.
            result[i] = (byte)(integer >>> (((size - (Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251, -1732771049,
                    -1279279532)) > 0 ? 1 : 0)) - i) * 8));
        }
        return result;
    }

    /**
     * Does what intToBytes does for a short, with a size of 2 or 1 from the parsed decryptBytes5
     * value.
     */
    public static byte[] shortToBytes(short s) {
        int size = (Integer.parseInt(StringCipher.decryptBytes5(-1007876952, new byte[] {}, 1852498665, -1120784447)) > 1
                ? 2
                : 1);
        byte[] result = new byte[size];
        for (int i = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                : 0); i < size; i++) {
            // The short is promoted to int before >>>, so a negative short shifts in its sign
            // bits. With size 2 and k 1, (short) -2 gives shifts of 8 and 0, producing 0xFF and
            // 0xFE.
            result[i] = (byte)(s >>> (((size - (Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251, -1732771049,
                    -1279279532)) > 0 ? 1 : 0)) - i) * 8));
        }
        return result;
    }

    /**
     * Calls a public String method, named by decryptBytes6, on s. Its parameter array has 0 or 1
     * slots. A null s fails on s.getClass() with NullPointerException before any lookup happens.
     */
    public static byte[] stringToBytes(String s)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (byte[])s.getClass()
                .getMethod(StringCipher.decryptBytes6(1696987601, 1114227043, new byte[] {}, 931092388),
                        new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1
                                ? 1
                                : 0)])
                .invoke(s, new Object[(Integer
                        .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]);
    }

    /**
     * Encodes str with the named charset. An unsupported charset name is swallowed and gives null,
     * while a null str still throws NullPointerException.
     */
    public static byte[] encodeString(String str, String charsetName) {
        byte[] result = null;
        try {
            result = str.getBytes(charsetName);
        } catch (UnsupportedEncodingException ignored) {
        }
        return result;
    }

    /**
     * Wraps the single byte in an array and reuses toHex, so it shares toHex's digit rules and its
     * rethrow of reflection errors.
     */
    public static String byteToHex(byte b) {
        // The array length is 1 or 0, and the store below uses index 0 or 1. The two come from
        // separate parsed values.
        byte[] bytes = new byte[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                -1732771049, -1279279532)) > 0 ? 1 : 0)];
        bytes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)] = b;
        return toHex(bytes);
    }

    /**
     * Applies the same two-digit-per-byte scheme as toHex, but only to count bytes starting at
     * offset. A null array or a count of zero or less gives null rather than an empty string.
     */
    public static String toHexRange(byte[] bytes, int offset, int count)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String hexString;
        if (count <= 0 || bytes == null) {
            hexString = null;
        } else {
            // Nothing checks offset or end against bytes.length, so a range past the array throws
            // ArrayIndexOutOfBoundsException partway through. If offset + count overflows to a
            // negative end, the loop body never runs.
            int end = offset + count;
            StringBuffer sb = new StringBuffer();
            for (int pos = offset; pos < end; pos++) {
                StringBuffer stringBuffer;
                int shift = (Integer.parseInt(
                        StringCipher.decryptBytes10(283435983, 396735332, new byte[] {}, 182898889, 1364530259)) > 3 ? 4
                                : 3);
                // Same sign-extension and masking as toHex. For example, with shift 4, byte 0xA0
                // gives (-96 >> 4) & 15 = 10, emitted as 'A'.
                int hex = ((bytes[pos] >> shift) & 15);
                if (hex <= 9) {
                    String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                    Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = int.class;
                    Method method = sb.getClass().getMethod(methodName, types);
                    Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = Integer.valueOf(hex);
                    stringBuffer = (StringBuffer)method.invoke(sb, args);
                } else {
                    char digit = (char)((hex + 65) - 10);
                    String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                    Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = char.class;
                    Method method = sb.getClass().getMethod(methodName, types);
                    Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                            695806747)) > 1 ? 1 : 0)] = Character.valueOf(digit);
                    stringBuffer = (StringBuffer)method.invoke(sb, args);
                }
                // The low nibble chooses between the int and char overloads, as in toHex. In the
                // int branch, types is indexed with literal 0 regardless of the array's parsed
                // length.
                int hex2 = (bytes[pos] & 15);
                if (hex2 <= 9) {
                    String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                    Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 },
                            1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
                    types[0] = int.class;
                    stringBuffer = (StringBuffer)sb.getClass().getMethod(methodName, types)
                            .invoke(sb, Integer.valueOf(hex2));
                } else {
                    stringBuffer = (StringBuffer)sb.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298), char.class)
                            .invoke(sb, Character.valueOf((char)((hex2 + 65) - 10)));
                }
            }
            // The buffer's contents come back as a String through the same no-argument method
            // toHex uses. Reflection exceptions are declared here rather than rethrown undeclared.
            hexString = (String)sb
                    .getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -788743481, -162604311, 1773021110,
                            624762371))
                    .invoke(sb);
        }
        return hexString;
    }

    /**
     * Decodes a character string back into bytes, two characters per byte, using only '0' to '9'
     * and 'A' to 'F'. Every character is read through a reflective call on the String, by a name
     * from decryptBytes11, that takes an int index. A null str gives null.
     */
    public static byte[] hexToBytes(String str)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;
        if (str != null) {
            // The source is the String returned by a method on str, found by a name from
            // decryptBytes8. Every later character read uses this source, not str.
            String source = (String)str.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -1104348421, 954805983, 6128227, -659665968),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(str, new Object[(Integer
                            .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]);
            // The size comes from another reflective String method, named by decryptBytes6, and is
            // unboxed to int. It bounds the loop as size / 2.
            int size = ((Integer)source.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1488548243, -92199867, new byte[] {}, 1445581567),
                            new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                                    695806747)) > 1 ? 1
                                            : 0)])
                    .invoke(source,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938,
                                    695806747)) > 1 ? 1
                                            : 0)]))
                                            .intValue();
            int divisor = (Integer.parseInt(
                    StringCipher.decryptBytes5(-1007876952, new byte[] {}, 1852498665, -1120784447)) > 3 ? 3 : 2);
            // The result length is size divided by 3 or 2. The loop always runs size / 2 times, so
            // with divisor 2 a six-character source yields three bytes, and a trailing odd
            // character is ignored.
            byte[] decoded = new byte[(size / divisor)];
            for (int i = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                    : 0); i < size / 2; i++) {
                // The character position is i times 2 or 1. With multiplier 2, i = 0, 1, 2 reads
                // positions 0, 2 and 4, and the low nibble is taken from the position that
                // follows.
                int pos = i * (Integer.parseInt(
                        StringCipher.decryptBytes5(-1007876952, new byte[] {}, 1852498665, -1120784447)) > 1 ? 2 : 1);
                // Both nibbles start at 0 or 1 from the parsed value. Any character outside '0' to
                // '9' and 'A' to 'F', including lowercase letters, leaves its nibble at that
                // starting value.
                int high = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0);
                int low = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0);
                Class sourceClass = source.getClass();
                String methodName = StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                        1412425752);
                Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                        -1732771049, -1279279532)) > 0 ? 1 : 0)];
                types[0] = int.class;
                // A character below '0' or above '9' is tried as a letter. Otherwise it is read as
                // a decimal digit in the else branch.
                if (((Character)sourceClass.getMethod(methodName, types).invoke(source, Integer.valueOf(pos)))
                        .charValue() < '0'
                        || ((Character)source.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                        1412425752), new Class[] {
                                                Integer.TYPE
                                        })
                                .invoke(source, Integer.valueOf(pos)))
                                        .charValue() > '9') {
                    if (((Character)source.getClass()
                            .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                    1412425752), new Class[] {
                                            Integer.TYPE
                                    })
                            .invoke(source, Integer.valueOf(pos)))
                                    .charValue() >= 'A'
                            && ((Character)source.getClass()
                                    .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244,
                                            new byte[] {}, 1412425752), new Class[] {
                                                    Integer.TYPE
                                            })
                                    .invoke(source, Integer.valueOf(pos)))
                                            .charValue() <= 'F') {
                        // Letters map as c - 65 + 10. For example, 'D' (68) gives 68 - 65 + 10 =
                        // 13.
                        high = (((Character)source.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244,
                                        new byte[] {}, 1412425752), new Class[] {
                                                Integer.TYPE
                                        })
                                .invoke(source, Integer.valueOf(pos)))
                                        .charValue() - 65)
                                + 10;
                    }
                } else {
                    // Digits map as c - 48. For example, '7' (55) gives 7.
                    high = ((Character)source.getClass()
                            .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                    1412425752), new Class[] {
                                            Integer.TYPE
                                    })
                            .invoke(source, Integer.valueOf(pos)))
                                    .charValue() - 48;
                }
                // The low-nibble test pairs the character at pos with the one at pos + 1, so it
                // reads both positions before choosing the digit or letter path.
                if (((Character)source.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                1412425752), new Class[] {
                                        Integer.TYPE
                                })
                        .invoke(source, Integer.valueOf(pos)))
                                .charValue() >= '0'
                        && ((Character)source.getClass().getMethod(
                                StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                        1412425752),
                                new Class[] { Integer.TYPE }).invoke(source, Integer.valueOf(pos + 1)))
                                        .charValue() <= '9') {
                    // The low nibble comes from the character at pos + 1, read with the same c -
                    // 48 rule.
                    low = (((Character)source.getClass().getMethod(
                            StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {}, 1412425752),
                            new Class[] { Integer.TYPE }).invoke(source, Integer.valueOf(pos + 1)))
                                    .charValue() - 48);
                } else {
                    // Failing the digit test, the character at pos + 1 is tried as an uppercase
                    // letter, with the same c - 65 + 10 rule.
                    int next = pos + 1;
                    if (((Character)source.getClass()
                            .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244, new byte[] {},
                                    1412425752), new Class[] {
                                            Integer.TYPE
                                    })
                            .invoke(source, Integer.valueOf(next))).charValue() >= 'A'
                            && ((Character)source.getClass()
                                    .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244,
                                            new byte[] {}, 1412425752), new Class[] {
                                                    Integer.TYPE
                                            })
                                    .invoke(source, Integer.valueOf(next)))
                                            .charValue() <= 'F') {
                        low = (((Character)source.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1026296694, -1736785107, 399974244,
                                        new byte[] {}, 1412425752), new Class[] {
                                                Integer.TYPE
                                        })
                                .invoke(source, Integer.valueOf(next)))
                                        .charValue() - 65)
                                + 10;
                    }
                }
                // Combines the nibbles and narrows to a byte. For example, "3F" gives high 3; its
                // low test fails because 'F' > '9', so the letter path gives 15, and 3 * 16 + 15 =
                // 63. "FF" gives 255, which the cast stores as -1.
                decoded[i] = (byte)((high * 16) + low);
            }
            result = decoded;
        }
        return result;
    }

    /**
     * Formats one byte through a reflectively called static method on a class named by
     * decryptBytes12. That method's String result is handed to ByteCodec.padString with width 8
     * and fill character '0'.
     */
    public static String byteToPaddedHex(byte b)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Masking with 255 makes the value unsigned before it is formatted. For example, byte -1
        // becomes 255 and byte -128 becomes 128.
        int value = b & 255;
        Class<?> boxClass = Class
                .forName(StringCipher.decryptBytes12(684499856, 61204143, 528279294, 104215775, new byte[] {}));
        String methodName = StringCipher.decryptBytes8(new byte[] {}, -1002405249, 148650733, 1663212732, 1562657648);
        Class[] types = new Class[(Integer.parseInt(
                StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
        types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                : 0)] = int.class;
        Method method = boxClass.getMethod(methodName, types);
        Object[] args = new Object[(Integer.parseInt(
                StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251, -1732771049, -1279279532)) > 0 ? 1 : 0)];
        args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                : 0)] = Integer.valueOf(value);
        // The last padString argument is a boolean that is true only when the parsed decryptBytes1
        // value exceeds 1.
        return ByteCodec.padString((String)method.invoke(null, args),
                8,
                '0',
                Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1);
    }

    /**
     * Concatenates byteToPaddedHex for every byte, in array order, into one StringBuffer. A null
     * array gives null, while an empty array yields the String of an empty buffer.
     */
    public static String toPaddedHex(byte[] bytes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String hexString;
        if (bytes != null) {
            StringBuffer sb = new StringBuffer();
            for (int i = (Integer
                    .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0); i < bytes.length; i++) {
                // Each byte is formatted separately, so a reflection failure on any byte aborts
                // the whole call and discards the partial buffer.
                String hex = byteToPaddedHex(bytes[i]);
                String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                        -1732771049, -1279279532)) > 0 ? 1 : 0)];
                types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0)] = String.class;
                // The text is added through a StringBuffer method taking a String, named by
                // decryptBytes2, which is the same name the hex methods use with int and char.
                Method method = sb.getClass().getMethod(methodName, types);
                Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                        -1732771049, -1279279532)) > 0 ? 1 : 0)];
                args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0)] = hex;
                StringBuffer stringBuffer = (StringBuffer)method.invoke(sb, args);
            }
            // The buffer is turned into the returned String by a name from decryptBytes8, with
            // argument arrays sized 0 or 1.
            hexString = (String)sb
                    .getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -788743481, -162604311, 1773021110,
                            624762371),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(sb, new Object[(Integer
                            .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]);
        } else {
            hexString = null;
        }
        return hexString;
    }

    /**
     * Does what toPaddedHex does, over count bytes from offset. Only a null array is rejected, so
     * a zero or negative count runs no iterations rather than returning null as toHexRange does.
     */
    public static String toPaddedHexRange(byte[] bytes, int offset, int count) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String hexString;
        if (bytes != null) {
            // The range is not checked against the array, so reading past its end throws
            // ArrayIndexOutOfBoundsException from the loop.
            int end = offset + count;
            StringBuffer sb = new StringBuffer();
            for (int pos = offset; pos < end; pos++) {
                String hex = byteToPaddedHex(bytes[pos]);
                String methodName = StringCipher.decryptBytes2(-1973082580, new byte[] {}, -333384298);
                Class[] types = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                        -1732771049, -1279279532)) > 0 ? 1 : 0)];
                types[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0)] = String.class;
                Method method = sb.getClass().getMethod(methodName, types);
                Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -46 }, 1639065251,
                        -1732771049, -1279279532)) > 0 ? 1 : 0)];
                args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1
                        : 0)] = hex;
                StringBuffer stringBuffer = (StringBuffer)method.invoke(sb, args);
            }
            hexString = (String)sb
                    .getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -788743481, -162604311, 1773021110,
                            624762371),
                            new Class[(Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)])
                    .invoke(sb, new Object[(Integer
                            .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0)]);
        } else {
            hexString = null;
        }
        return hexString;
    }

    /**
     * Parses str in a radix of 2 or 1 chosen by the parsed decryptBytes5 value. It falls back to a
     * default of 0 or 1 from the decryptBytes1 expression, which is computed before the try block.
     */
    public static int parseIntSafe(String str) {
        int value = (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0);
        try {
            // Integer.parseInt throws NumberFormatException for null or malformed input and for a
            // radix outside Character.MIN_RADIX to MAX_RADIX. The catch turns all of these into
            // the default value.
            value = Integer
                    .parseInt(str,
                            (Integer.parseInt(StringCipher.decryptBytes5(-1007876952, new byte[] {}, 1852498665,
                                    -1120784447)) > 1
                                            ? 2
                                            : 1));
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Parses str.substring(start, end) through parseIntSafe. Any exception, such as a null str or
     * indices out of order or out of range, returns the same 0-or-1 default.
     */
    public static int parseSubstringInt(String str, int start, int end) {
        int value = (Integer
                .parseInt(StringCipher.decryptBytes1(new byte[] {}, 211525938, 695806747)) > 1 ? 1 : 0);
        try {
            value = parseIntSafe(str.substring(start, end));
        } catch (Exception ignored) {
        }
        return value;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as T, so the original object is
        // thrown here unchanged. The RuntimeException return type is never produced and lets
        // callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
