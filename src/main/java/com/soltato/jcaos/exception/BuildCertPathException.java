package com.soltato.jcaos.exception;

/**
 * No certificate path could be built to a trusted root.
 */
public class BuildCertPathException extends Exception {

    public BuildCertPathException() {
    }

    public BuildCertPathException(String message) {
        super(message);
    }
}
