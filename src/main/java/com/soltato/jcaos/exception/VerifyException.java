package com.soltato.jcaos.exception;

/**
 * A signature or MAC did not verify.
 */
public class VerifyException extends Exception {

    public VerifyException() {
    }

    public VerifyException(String message) {
        super(message);
    }
}
