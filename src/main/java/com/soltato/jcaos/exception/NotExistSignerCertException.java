package com.soltato.jcaos.exception;

/**
 * The signer's certificate is not in the message and was not given.
 */
public class NotExistSignerCertException extends Exception {

    public NotExistSignerCertException() {
    }

    public NotExistSignerCertException(String message) {
        super(message);
    }
}
