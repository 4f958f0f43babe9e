package com.soltato.jcaos.crypto;

import java.security.SecureRandom;

/**
 * Random bytes for salts, IVs and nonces, from the platform's SecureRandom.
 */
public class Random {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Random() {
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static void nextBytes(byte[] bytes) {
        RANDOM.nextBytes(bytes);
    }
}
