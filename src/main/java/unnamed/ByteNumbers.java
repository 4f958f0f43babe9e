/*
 * Converts between raw bytes and Java numbers. readShort, bytesToShort and bytesToInt build a
 * value big-endian: they shift the running total left eight bits and add each next byte as
 * unsigned. shortToBytes goes the other way. toInt dispatches on its argument's runtime type, and
 * readVarInt and readVarShort can first pass the input through ByteSwapper. Loop starts, bounds
 * and fallbacks come from integers parsed from StringCipher output on every call.
 */
package unnamed;

public class ByteNumbers {
    /**
     * Reads starting at offset into an int total. The final cast keeps only the low 16 bits, so a
     * high byte of 0x80 or more comes out negative.
     */
    public static short readShort(byte[] data, int offset) {
        int s = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0; i < (Integer.parseInt(StringCipher.decryptTrailingBytes(-597866547, 92192394, -438993830, new byte[]{})) <= 1 ? 1 : 2); i++) {
            s <<= 8;
            // The & 255 stops sign extension, so byte -1 (0xFF) adds 255 instead of subtracting
            // one. For bytes 0x01, 0x02, two passes give (1 << 8) + 2 = 258.
            s += data[offset + i] & 255;
        }
        return (short) s;
    }

    public static byte[] shortToBytes(short value) {
        byte[] arr = new byte[Integer.parseInt(StringCipher.decryptTrailingBytes(-597866547, 92192394, -438993830, new byte[]{})) <= 3 ? 2 : 3];
        for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0; i < (Integer.parseInt(StringCipher.decryptTrailingBytes(-597866547, 92192394, -438993830, new byte[]{})) <= 1 ? 1 : 2); i++) {
            // Element i takes the value shifted right by (k - i) * 8 bits, where k is the 1 or 0
            // from the comparison. With k of 1, index 0 gets the high byte and index 1 the low
            // byte, and the byte cast drops all bits above eight.
            arr[i] = (byte) (value >>> ((Integer.parseInt(StringCipher.decryptBytes11(-790762712, -1704583352, -964611417, new byte[]{-100}, 1706892838)) > 0 ? 1 : 0) - i) * 8);
        }
        return arr;
    }

    /**
     * Null, or any type not handled below, ends in NumberFormatException. Strings go through
     * parseIntSafe, so a bad string yields its fallback instead of an exception.
     */
    public static int toInt(Object object) throws NumberFormatException {
        try {
            int one = 1;
            Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815));
            if (object instanceof String) {
                return parseIntSafe((String) object);
            }
            if (object instanceof Byte) {
                Byte b = (Byte) object;
                // A Byte is handled by invoking, through reflection, a method looked up by a
                // StringCipher-supplied name. The result is cast back to Byte and widened with
                // sign extension; Integer and Short follow the same path.
                return ((Byte) b.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 54535028, 1220932642),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0])
                        .invoke(b,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) <= 1 ? 0 : one])).byteValue();
            }
            if (object instanceof Integer) {
                Integer integer = (Integer) object;
                return (Integer) integer.getClass()
                        .getMethod(StringCipher.decryptWithFourKeys(new byte[]{}, -1183042167, 1419665718, -1083193296, 2083180354),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0])
                        .invoke(integer,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) <= 1 ? 0 : one]);
            }
            if (object instanceof Short) {
                Short s = (Short) object;
                return ((Short) s.getClass()
                        .getMethod(StringCipher.decryptWithLeadingKey(-1940811255, new byte[]{}, 1191336194, -249269502),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0])
                        .invoke(s,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) <= 1 ? 0 : one])).shortValue();
            }
            if (object instanceof byte[]) {
                return bytesToInt((byte[]) object);
            }
            throw new NumberFormatException(StringCipher.decryptTrailingBytes(115305170, 863497243, 1626542333, new byte[]{}));
        } catch (Throwable thrown) {
            // Every failure, reflective exceptions included, is thrown unchanged. Writing throw
            // rethrow(...) lets the compiler treat this block as never completing.
            throw rethrow(thrown);
        }
    }

    /**
     * Surrounding whitespace is trimmed first, so " 42 " gives 42. Input such as "4x" or an empty
     * string leaves result at its initial value, and null returns its own fallback without
     * parsing.
     */
    public static int parseIntSafe(String string) {
        int result = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0;
        if (string == null) {
            return Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) <= 1 ? 0 : 1;
        }
        try {
            result = Integer.parseInt(string.trim());
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Reads max_length bytes from index 0 whatever the array's length, so a shorter array throws
     * ArrayIndexOutOfBoundsException. Four bytes fill all 32 bits, so a first byte of 0x80 or more
     * gives a negative int.
     */
    public static int bytesToInt(byte[] bytes) {
        int max_length = Integer.parseInt(StringCipher.decryptBytes11(1995792692, 1255726863, -1690058738, new byte[]{110}, 940025229)) > 3 ? 4 : 3;


        int value = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0; i < max_length; i++) {
            value <<= 8;
            value += bytes[i] & 255;

        }

        return value;
    }

    /**
     * Offset is used only in this zero check. For offset 0, a fresh endPos-byte buffer is filled
     * by ByteSwapper.swapInto and then decoded. Any other offset decodes data itself from its
     * first byte.
     */
    public static int readVarInt(byte[] data, int offset) {
        int endPos = Integer.parseInt(StringCipher.decryptBytes11(1995792692, 1255726863, -1690058738, new byte[]{110}, 940025229)) > 5 ? 5 : 4;
        if (offset == 0) {
            byte[] byteVar = new byte[endPos];
            ByteSwapper.swapInto(data, byteVar);
            return bytesToInt(byteVar);
        }
        return bytesToInt(data);
    }
    public static short bytesToShort(byte[] bytes) {
        int max_length = Integer.parseInt(StringCipher.decryptTrailingBytes(-597866547, 92192394, -438993830, new byte[]{})) > 1 ? 2 : 1;
        int value = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0;

        for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1969585170, 1518612856, -1667870826, new byte[]{119}, 1797534815)) > 1 ? 1 : 0; i < max_length; i++) {
            value <<= 8;
            value += bytes[i] & 255;

        }

        return (short) value;
    }

    public static short readVarShort(byte[] data, int offset) {
        int length = Integer.parseInt(StringCipher.decryptTrailingBytes(-597866547, 92192394, -438993830, new byte[]{})) > 1 ? 2 : 1;
        if (offset == 0) {
            byte[] byteVar = new byte[length];
            ByteSwapper.swapInto(data, byteVar);
            return bytesToShort(byteVar);
        }
        return bytesToShort(data);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
};
