package com.soltato.jcaos.exception;

/**
 * The signer has already been added.
 */
public class AlreadyExistSignerException extends Exception {

    public AlreadyExistSignerException() {
    }

    public AlreadyExistSignerException(String message) {
        super(message);
    }
}
