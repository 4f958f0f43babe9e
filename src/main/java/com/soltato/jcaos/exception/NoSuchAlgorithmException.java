package com.soltato.jcaos.exception;

/**
 * The named algorithm is not supported.
 */
public class NoSuchAlgorithmException extends Exception {

    public NoSuchAlgorithmException() {
    }

    public NoSuchAlgorithmException(String message) {
        super(message);
    }
}
