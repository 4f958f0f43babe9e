package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * BOOLEAN: one octet, 0x00 false, 0xff true in DER.
 */
public class DERBoolean extends DERObject {

    public static final DERBoolean FALSE = new DERBoolean(false);
    public static final DERBoolean TRUE = new DERBoolean(true);

    byte value;

    public DERBoolean(boolean value) {
        this.value = value ? (byte) 0xff : 0;
    }

    public DERBoolean(byte[] value) {
        if (value.length != 1) {
            throw new IllegalArgumentException(Resource.ERR_INVALID_LENGTH1);
        }
        this.value = value[0];
    }

    public static DERBoolean getInstance(Object obj) {
        if (obj == null || obj instanceof DERBoolean) {
            return (DERBoolean) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERBoolean(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public static DERBoolean getInstance(boolean value) {
        return value ? TRUE : FALSE;
    }

    public static DERBoolean getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject o = obj.getObject();
        if (explicit || o instanceof DERBoolean) {
            return getInstance(o);
        }
        return new DERBoolean(ASN1OctetString.implicitOctets(o));
    }

    public boolean isTrue() {
        return value != 0;
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(BOOLEAN, new byte[]{value});
    }

    @Override
    public int hashCode() {
        return isTrue() ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERBoolean && ((DERBoolean) o).isTrue() == isTrue();
    }

    @Override
    public String toString() {
        return String.valueOf(isTrue());
    }
}
