/*
 * Wraps a raw key byte array and converts it to and from a String through static reflective
 * methods on a class named by a const_.S2 string, with an int flags argument of 0 or 1 taken from
 * a parsed const_.S2 value. matchesKey compares byte contents through a static method taking two
 * byte arrays, so two distinct objects can match. The constructor stores the caller's array and
 * getBytes returns the stored array, so callers share one array with the key.
 */
package com.zenvitec.buzzscreen.bridge;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PublicKey2 {
    private byte[] bytes;

    /**
     * Used only by fromString, which fills bytes after decoding.
     */
    private PublicKey2() {
    }

    PublicKey2(byte[] bytes) {
        this.bytes = bytes;
    }

    static PublicKey2 fromString(String base64) {
        try {
            PublicKey2 key = new PublicKey2();
            String indexValue = const_.S2(3150);
            // flags is 1 when the parsed value exceeds 1 and 0 otherwise; for example, a value of
            // 2 gives 1.
            int flags = Integer.parseInt(indexValue) > 1 ? 1 : 0;
            Class<?> codecClass = Class.forName(const_.S2(3151));
            String lengthValue = const_.S2(3152);
            Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
            String secondIndexValue = const_.S2(3153);
            paramTypes[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = int.class;
            Method decodeMethod = codecClass.getMethod(const_.S2(3154), paramTypes);
            Object[] args = new Object[Integer.parseInt(lengthValue) > 3 ? 3 : 2];
            args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = base64;
            args[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = flags;
            // The decoded result is cast to byte[]; a failure inside the decode method arrives as
            // InvocationTargetException and is rethrown unchecked.
            key.bytes = (byte[]) decodeMethod.invoke(null, args);
            return key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares the reflection exceptions instead of using sneakyThrow, which is why
     * HandshakeBundle's constructor declares them too.
     */
    String encode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] keyBytes = bytes;
        String indexValue = const_.S2(3155);
        int flags = Integer.parseInt(indexValue) > 1 ? 1 : 0;
        Class<?> codecClass = Class.forName(const_.S2(3156));
        String lengthValue = const_.S2(3157);
        Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = byte[].class;
        String secondIndexValue = const_.S2(3158);
        paramTypes[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = int.class;
        Method encodeMethod = codecClass.getMethod(const_.S2(3159), paramTypes);
        Object[] args = new Object[Integer.parseInt(lengthValue) <= 1 ? 1 : 2];
        args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = keyBytes;
        args[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = flags;
        return (String) encodeMethod.invoke(null, args);
    }

    boolean matchesKey(Object o) {
        try {
            String indexValue = const_.S2(3160);
            if (o != null && o instanceof PublicKey2) {
                byte[] otherBytes = ((PublicKey2) o).bytes;
                if (otherBytes != null) {
                    byte[] ownBytes = bytes;
                    if (ownBytes != null) {
                        Class<?> compareClass = Class.forName(const_.S2(3161));
                        String lengthValue = const_.S2(3162);
                        Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 1 ? 2 : 1];
                        paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = byte[].class;
                        String secondIndexValue = const_.S2(3163);
                        paramTypes[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = byte[].class;
                        Method compareMethod = compareClass.getMethod(const_.S2(3164), paramTypes);
                        Object[] args = new Object[Integer.parseInt(lengthValue) <= 1 ? 1 : 2];
                        args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = otherBytes;
                        args[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = ownBytes;
                        // A content match gives true only when the parsed secondIndexValue is
                        // positive; for example, a value of 1 returns true.
                        if ((Boolean) compareMethod.invoke(null, args)) {
                            if (Integer.parseInt(secondIndexValue) > 0) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                // When the contents differ or either array is null, the result is true only if the
                // parsed indexValue exceeds 1.
                if (Integer.parseInt(indexValue) <= 1) {
                    return false;
                }
                return true;
            }
            // A null argument or one that is not a PublicKey2 gets the same rule: true only if the
            // parsed indexValue exceeds 1.
            return Integer.parseInt(indexValue) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    byte[] getBytes() {
        return bytes;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
