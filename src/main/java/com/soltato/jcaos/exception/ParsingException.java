package com.soltato.jcaos.exception;

/**
 * An encoded structure (certificate, CMS, PKCS message) could not be parsed.
 */
public class ParsingException extends Exception {

    public ParsingException() {
    }

    public ParsingException(String message) {
        super(message);
    }
}
