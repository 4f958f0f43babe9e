package com.soltato.crypto;

/**
 * A cryptographic primitive was given bad input or failed.
 */
public class AlgorithmException extends Exception {

    public AlgorithmException() {
    }

    public AlgorithmException(String message) {
        super(message);
    }
}
