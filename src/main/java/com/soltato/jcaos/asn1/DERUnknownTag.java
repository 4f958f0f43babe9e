package com.soltato.jcaos.asn1;

import java.io.IOException;
import java.util.Arrays;

/**
 * A value whose identifier octet this library doesn't model: the tag octet and the contents as given.
 */
public class DERUnknownTag extends DERObject {

    int tag;
    byte[] data;

    public DERUnknownTag(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(tag, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data) ^ tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERUnknownTag && tag == ((DERUnknownTag) o).tag
                && Arrays.equals(data, ((DERUnknownTag) o).data);
    }
}
