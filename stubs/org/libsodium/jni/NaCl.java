package org.libsodium.jni;

/**
 * Stand-in for libsodium-jni's NaCl (org.libsodium.jni), whose native library can't load on this
 * host: the Sodium stand-in does its work in Java, so there is nothing to load.
 */
public final class NaCl {

    private static final Sodium SODIUM = new Sodium();

    private NaCl() {
    }

    public static Sodium sodium() {
        return SODIUM;
    }
}
