package com.soltato.jcaos.exception;

/**
 * The certificate is revoked.
 */
public class RevokedCertException extends Exception {

    public RevokedCertException() {
    }

    public RevokedCertException(String message) {
        super(message);
    }
}
