package com.soltato.jcaos.crypto;

/**
 * Key material from which a {@link PublicKey} or {@link PrivateKey} is made.
 */
public interface KeySpec {
}
