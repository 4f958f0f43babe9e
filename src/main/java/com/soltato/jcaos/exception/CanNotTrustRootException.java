package com.soltato.jcaos.exception;

/**
 * The root certificate of a path is not trusted.
 */
public class CanNotTrustRootException extends Exception {

    public CanNotTrustRootException() {
    }
}
