package org.simalliance.openmobileapi;

import java.io.IOException;

/**
 * Stand-in for the Open Mobile API's Session (see SEService): no session is ever opened, as no
 * secure element is present.
 */
public class Session {

    Session() {
    }

    public Channel openLogicalChannel(byte[] aid) throws IOException {
        throw new IOException("no secure element here");
    }

    public void close() {
    }
}
