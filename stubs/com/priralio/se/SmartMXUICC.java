package com.priralio.se;

import java.io.IOException;

/**
 * Stand-in for the carrier's SmartMX UICC access library, a device interface: this host has no
 * such secure element, so none is ever created (createSmartMXUICC gives null) and an instance opens
 * no connection.
 */
public class SmartMXUICC {

    private SmartMXUICC() {
    }

    /** Null: no SmartMX UICC is present. */
    public static SmartMXUICC createSmartMXUICC() {
        return null;
    }

    public int openSecureElementConnection(String seId) throws IOException {
        throw new IOException("no secure element here");
    }

    public void closeSecureElementConnection(int handle) throws IOException {
        throw new IOException("no secure element here");
    }

    public byte[] exchangeAPDU(int handle, byte[] apdu) throws IOException {
        throw new IOException("no secure element here");
    }
}
