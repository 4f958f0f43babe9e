package org.simalliance.openmobileapi;

import java.io.IOException;

/**
 * Stand-in for the Open Mobile API's Channel (see SEService): no channel is ever opened, as no
 * secure element is present.
 */
public class Channel {

    Channel() {
    }

    public byte[] getSelectResponse() {
        return null;
    }

    public byte[] transmit(byte[] command) throws IOException {
        throw new IOException("no secure element here");
    }
}
