package com.soltato.jcaos.crypto;

/**
 * A key: its algorithm name and its key bytes.
 */
public interface Key {

    String getAlgorithm();

    byte[] getKey();
}
