package com.soltato.jcaos.util.encoders;

/**
 * Base64 (RFC 2045 alphabet) over Android's codec; decoding skips line breaks and other
 * characters outside the alphabet.
 */
public class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
