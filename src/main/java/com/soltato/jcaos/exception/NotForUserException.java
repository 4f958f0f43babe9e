package com.soltato.jcaos.exception;

/**
 * The enveloped message holds no recipient info for this user.
 */
public class NotForUserException extends Exception {

    public NotForUserException() {
    }

    public NotForUserException(String message) {
        super(message);
    }
}
