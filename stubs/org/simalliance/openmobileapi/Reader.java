package org.simalliance.openmobileapi;

import java.io.IOException;

/**
 * Stand-in for the Open Mobile API's Reader (see SEService): the stand-in service lists none, and a
 * reader of it has no secure element present.
 */
public class Reader {

    Reader() {
    }

    public Session openSession() throws IOException {
        throw new IOException("no secure element here");
    }
}
