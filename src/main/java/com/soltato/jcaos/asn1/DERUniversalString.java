package com.soltato.jcaos.asn1;

/**
 * UniversalString: four octets a character, big-endian.
 */
public class DERUniversalString extends DERCharString {

    public DERUniversalString(String string) {
        super(UNIVERSAL_STRING, "UTF-32BE", string);
    }

    public DERUniversalString(byte[] string) {
        super(UNIVERSAL_STRING, "UTF-32BE", string);
    }

    public static DERUniversalString getInstance(Object obj) {
        if (obj == null || obj instanceof DERUniversalString) {
            return (DERUniversalString) obj;
        }
        return new DERUniversalString(contents(obj, DERUniversalString.class));
    }

    public static DERUniversalString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(explicit ? obj.getObject() : obj);
    }
}
