package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

public class DERTaggedObject extends ASN1TaggedObject {

    /** An explicit tag around obj. */
    public DERTaggedObject(int tagNo, DEREncodable obj) {
        super(true, tagNo, obj);
    }

    public DERTaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        super(explicit, tagNo, obj);
    }

    /** An empty (constructed, zero length) tag. */
    public DERTaggedObject(int tagNo) {
        super(false, tagNo, new DERSequence());
        empty = true;
    }

    public static DERTaggedObject getInstance(Object obj) {
        if (obj == null || obj instanceof DERTaggedObject) {
            return (DERTaggedObject) obj;
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        if (empty) {
            out.writeEncoded(TAGGED | CONSTRUCTED, tagNo, new byte[0]);
            return;
        }
        byte[] inner = DEROutputStream.toByteArray(obj);
        if (explicit) {
            out.writeEncoded(TAGGED | CONSTRUCTED, tagNo, inner);
            return;
        }
        // implicit: the tag replaces the inner identifier octets, keeping its constructed bit
        int pos = 1;
        if ((inner[0] & 0x1f) == 0x1f) {
            while ((inner[pos] & 0x80) != 0) {
                pos++;
            }
            pos++;
        }
        out.writeTag(TAGGED | (inner[0] & CONSTRUCTED), tagNo);
        out.write(inner, pos, inner.length - pos);
    }
}
