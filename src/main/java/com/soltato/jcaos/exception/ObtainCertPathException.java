package com.soltato.jcaos.exception;

/**
 * The certificates of a path could not be obtained.
 */
public class ObtainCertPathException extends Exception {

    public ObtainCertPathException() {
    }

    public ObtainCertPathException(String message) {
        super(message);
    }
}
