package com.soltato.jcaos.asn1;

/**
 * VisibleString (ISO 646).
 */
public class DERVisibleString extends DERCharString {

    public DERVisibleString(String string) {
        super(VISIBLE_STRING, "US-ASCII", string);
    }

    public DERVisibleString(byte[] string) {
        super(VISIBLE_STRING, "US-ASCII", string);
    }

    public static DERVisibleString getInstance(Object obj) {
        if (obj == null || obj instanceof DERVisibleString) {
            return (DERVisibleString) obj;
        }
        return new DERVisibleString(contents(obj, DERVisibleString.class));
    }

    public static DERVisibleString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(explicit ? obj.getObject() : obj);
    }
}
