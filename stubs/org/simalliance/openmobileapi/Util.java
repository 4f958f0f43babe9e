package org.simalliance.openmobileapi;

/**
 * Stand-in for the Open Mobile API's Util (see SEService): APDU bytes as upper-case hex.
 */
public final class Util {

    private Util() {
    }

    public static String bytesToHex(byte[] bytes) {
        return bytes == null ? "" : bytesToHex(bytes, 0, bytes.length);
    }

    public static String bytesToHex(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
