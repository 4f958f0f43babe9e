package com.soltato.jcaos.exception;

/**
 * The padding in a transformation name is not supported.
 */
public class NoSuchPaddingException extends Exception {

    public NoSuchPaddingException() {
    }

    public NoSuchPaddingException(String message) {
        super(message);
    }
}
