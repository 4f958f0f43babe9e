package com.soltato.jcaos.exception;

/**
 * A CRL failed validation.
 */
public class ValidateCRLException extends Exception {

    public ValidateCRLException() {
    }

    public ValidateCRLException(String message) {
        super(message);
    }
}
