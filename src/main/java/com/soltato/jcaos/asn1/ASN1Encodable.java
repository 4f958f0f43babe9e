package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Base of every ASN.1 structure: it gives its DER object form, and through it its DER encoding.
 */
public abstract class ASN1Encodable implements DEREncodable {

    public abstract DERObject toASN1Object();

    @Override
    public DERObject getDERObject() {
        return toASN1Object();
    }

    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        new DEROutputStream(bOut).writeObject(this);
        return bOut.toByteArray();
    }

    /**
     * @return the DER encoding, or null when the object can't be encoded
     */
    public byte[] getDEREncoded() {
        try {
            return getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getDEREncoded());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DEREncodable)) {
            return false;
        }
        DERObject other = ((DEREncodable) o).getDERObject();
        return other != null && Arrays.equals(getDEREncoded(), other.getDEREncoded());
    }
}
