package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * INTEGER, kept as its two's complement contents octets.
 */
public class DERInteger extends DERObject {

    byte[] bytes;

    public DERInteger(int value) {
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DERInteger(BigInteger value) {
        bytes = value.toByteArray();
    }

    public DERInteger(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException(Resource.ERR_ELEMENT_NOT_INTEGER);
        }
        this.bytes = bytes;
    }

    public static DERInteger getInstance(Object obj) {
        if (obj == null || obj instanceof DERInteger) {
            return (DERInteger) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERInteger(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_ELEMENT_NOT_INTEGER);
    }

    public static DERInteger getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject o = obj.getObject();
        if (explicit || o instanceof DERInteger) {
            return getInstance(o);
        }
        return new DERInteger(ASN1OctetString.implicitOctets(o));
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    /** The contents read as an unsigned number. */
    public BigInteger getPositiveValue() {
        return new BigInteger(1, bytes);
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(INTEGER, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERInteger && Arrays.equals(bytes, ((DERInteger) o).bytes);
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
