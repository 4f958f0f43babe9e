/*
 * Blank checks for strings that treat null, empty and one deciphered sentinel value as blank; the
 * boolean results are produced by parsing deciphered numbers.
 */
package com.igaworks.ssp.common.util;

import unnamed.StringCipher;

public class StringUtil2 {
    /**
     * Tests in order for null, zero length, then equality with the sentinel; those three cases and
     * any exception share one result expression, and every other string takes the other, so
     * whitespace-only strings get no special handling.
     */
    public static boolean isBlank(String value) {
        try {
            if (value == null) {
                return Integer.parseInt(StringCipher.decryptBytes11(430617337, 1748896047, 1640899455, new byte[]{-116},
                        -408435016)) > 1;
            } else if (value.length() <= 0) {
                return Integer.parseInt(StringCipher.decryptBytes11(430617337, 1748896047, 1640899455, new byte[]{-116},
                        -408435016)) > 1;
            } else if (value.equals(StringCipher.decryptBytes2(new byte[]{}, -767585646, 648368114))) {
                return Integer.parseInt(StringCipher.decryptBytes11(430617337, 1748896047, 1640899455, new byte[]{-116},
                        -408435016)) > 1;
            } else {
                return Integer.parseInt(StringCipher.decryptBytes6(2146510738, -1346519019, new byte[]{-31},
                        868344760)) > 0;
            }
        } catch (Exception e) {
            return Integer.parseInt(StringCipher.decryptBytes11(430617337, 1748896047, 1640899455, new byte[]{-116},
                    -408435016)) > 1;
        }
    }

    /**
     * Returns the blank expression when isBlank is true and the non-blank expression otherwise, so
     * its result follows those two parses rather than directly negating isBlank.
     */
    public static boolean isNotBlank(String value) {
        if (isBlank(value)) {
            return Integer.parseInt(StringCipher.decryptBytes11(430617337, 1748896047, 1640899455, new byte[]{-116},
                    -408435016)) > 1;
        }
        return Integer.parseInt(StringCipher.decryptBytes6(2146510738, -1346519019, new byte[]{-31}, 868344760)) > 0;
    }
}
