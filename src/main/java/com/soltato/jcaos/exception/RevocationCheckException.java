package com.soltato.jcaos.exception;

/**
 * The revocation status could not be checked.
 */
public class RevocationCheckException extends Exception {

    public RevocationCheckException() {
    }

    public RevocationCheckException(String message) {
        super(message);
    }
}
