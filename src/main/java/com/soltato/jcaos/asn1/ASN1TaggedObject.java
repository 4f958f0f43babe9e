package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

/**
 * A context-specific tagged value: [tagNo] EXPLICIT or IMPLICIT.
 */
public abstract class ASN1TaggedObject extends DERObject {

    int tagNo;
    boolean empty = false;
    boolean explicit = true;
    DEREncodable obj = null;

    public ASN1TaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public static ASN1TaggedObject getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1TaggedObject) {
            return (ASN1TaggedObject) obj;
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public static ASN1TaggedObject getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) {
            return getInstance(obj.getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_NOT_EXPLICIT);
    }

    public int getTagNo() {
        return tagNo;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * @return the tagged value; for an implicit primitive tag, its contents as an octet string
     */
    public DERObject getObject() {
        return obj == null ? null : obj.getDERObject();
    }

    @Override
    public String toString() {
        return "[" + tagNo + "]" + obj;
    }
}
