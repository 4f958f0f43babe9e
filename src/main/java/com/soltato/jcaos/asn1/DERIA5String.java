package com.soltato.jcaos.asn1;

/**
 * IA5String (ASCII).
 */
public class DERIA5String extends DERCharString {

    public DERIA5String(String string) {
        super(IA5_STRING, "US-ASCII", string);
    }

    public DERIA5String(byte[] string) {
        super(IA5_STRING, "US-ASCII", string);
    }

    public static DERIA5String getInstance(Object obj) {
        if (obj == null || obj instanceof DERIA5String) {
            return (DERIA5String) obj;
        }
        return new DERIA5String(contents(obj, DERIA5String.class));
    }

    public static DERIA5String getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(explicit ? obj.getObject() : obj);
    }
}
