package com.soltato.jcaos.exception;

/**
 * A certificate path failed validation.
 */
public class ValidateCertPathException extends Exception {

    public ValidateCertPathException() {
    }

    public ValidateCertPathException(String message) {
        super(message);
    }
}
