package com.soltato.jcaos.exception;

/**
 * A generator's methods were called out of their order.
 */
public class UseOrderException extends Exception {

    public UseOrderException() {
    }

    public UseOrderException(String message) {
        super(message);
    }
}
