package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * ENUMERATED.
 */
public class DEREnumerated extends DERObject {

    byte[] bytes;

    public DEREnumerated(int value) {
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DEREnumerated(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DEREnumerated getInstance(Object obj) {
        if (obj == null || obj instanceof DEREnumerated) {
            return (DEREnumerated) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DEREnumerated(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public static DEREnumerated getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject o = obj.getObject();
        if (explicit || o instanceof DEREnumerated) {
            return getInstance(o);
        }
        return new DEREnumerated(ASN1OctetString.implicitOctets(o));
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(ENUMERATED, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DEREnumerated && Arrays.equals(bytes, ((DEREnumerated) o).bytes);
    }
}
