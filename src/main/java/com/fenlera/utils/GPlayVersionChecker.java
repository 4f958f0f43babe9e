/*
 * Holds only a string decoder; the class has no other state or behaviour.
 */
package com.fenlera.utils;

public final class GPlayVersionChecker {

    /**
     * Keys alternate from the end: 0x73 on the last character, 0x27 on the one before, and so on.
     */
    public static String decodeXorString(String encoded) {
        int length = encoded.length();
        char[] buffer = new char[length];
        int index = (length-1);
        while (index >= 0) {
            buffer[index] = ((char) (encoded.charAt(index)^0x73));
            index--; if (index < 0) break;
            buffer[index] = ((char) (encoded.charAt(index)^0x27));
            index--;
        }
        return new String(buffer);
    }
}
