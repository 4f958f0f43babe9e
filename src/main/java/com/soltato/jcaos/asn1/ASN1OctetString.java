package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.util.Arrays;

/**
 * OCTET STRING.
 */
public abstract class ASN1OctetString extends DERObject {

    byte[] string;

    public ASN1OctetString(byte[] string) {
        this.string = string;
    }

    /** An octet string holding the DER encoding of obj. */
    public ASN1OctetString(DEREncodable obj) {
        try {
            this.string = DEROutputStream.toByteArray(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException(Resource.ERR_CANT_CONVERT_OCTETS, e);
        }
    }

    public static ASN1OctetString getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1OctetString) {
            return (ASN1OctetString) obj;
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_NOT_DER_OCTET_STRING);
    }

    public static ASN1OctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject o = obj.getObject();
        if (explicit || o instanceof ASN1OctetString) {
            return getInstance(o);
        }
        if (o instanceof ASN1Sequence) {
            // an implicitly tagged BER constructed octet string: the concatenation of its segments
            java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream();
            ASN1Sequence segments = (ASN1Sequence) o;
            for (int i = 0; i < segments.size(); i++) {
                byte[] segment = getInstance(segments.getObjectAt(i)).getOctets();
                bOut.write(segment, 0, segment.length);
            }
            return new DEROctetString(bOut.toByteArray());
        }
        // an implicitly tagged constructed value: its contents are the octets
        return new DEROctetString(o);
    }

    public byte[] getOctets() {
        return string;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(string);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ASN1OctetString && Arrays.equals(string, ((ASN1OctetString) o).string);
    }

    /** The contents of an implicitly tagged primitive value, as read from a stream. */
    static byte[] implicitOctets(DERObject o) {
        if (o instanceof ASN1OctetString) {
            return ((ASN1OctetString) o).getOctets();
        }
        throw new IllegalArgumentException(Resource.ERR_NOT_DER_OCTET_STRING);
    }
}
