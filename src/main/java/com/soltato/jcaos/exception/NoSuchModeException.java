package com.soltato.jcaos.exception;

/**
 * The cipher mode in a transformation name is not supported.
 */
public class NoSuchModeException extends Exception {

    public NoSuchModeException() {
    }

    public NoSuchModeException(String message) {
        super(message);
    }
}
