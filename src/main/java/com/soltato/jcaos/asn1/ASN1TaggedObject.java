package com.soltato.jcaos.asn1;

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
