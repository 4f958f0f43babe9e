package com.soltato.jcaos.exception;

/**
 * The identity (VID) check against a certificate failed.
 */
public class IdentifyException extends Exception {

    public IdentifyException() {
    }

    public IdentifyException(String message) {
        super(message);
    }
}
