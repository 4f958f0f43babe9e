package com.soltato.jcaos.asn1;

import java.io.IOException;

/**
 * NULL: no contents.
 */
public class DERNull extends DERObject {

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(NULL, new byte[0]);
    }

    @Override
    public int hashCode() {
        return NULL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERNull;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
