package com.soltato.crypto;

/**
 * A message digest: init, update with the message, doFinal for the hash.
 */
public interface Digest {

    void init();

    void update(byte[] m) throws AlgorithmException;

    byte[] doFinal();

    /** @return the hash length in bytes */
    int getLength();
}
