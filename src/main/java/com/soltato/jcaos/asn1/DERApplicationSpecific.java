package com.soltato.jcaos.asn1;

import java.io.IOException;
import java.util.Arrays;

/**
 * An APPLICATION-class tagged value (as LDAP messages use them): its tag number and contents octets.
 */
public class DERApplicationSpecific extends DERObject {

    boolean constructed;
    int tag;
    byte[] octets;

    public DERApplicationSpecific(boolean constructed, int tag, byte[] octets) {
        this.constructed = constructed;
        this.tag = tag;
        this.octets = octets;
    }

    public int getApplicationTag() {
        return tag;
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(APPLICATION | (constructed ? CONSTRUCTED : 0), tag, octets);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(octets) ^ tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERApplicationSpecific && tag == ((DERApplicationSpecific) o).tag
                && constructed == ((DERApplicationSpecific) o).constructed
                && Arrays.equals(octets, ((DERApplicationSpecific) o).octets);
    }
}
