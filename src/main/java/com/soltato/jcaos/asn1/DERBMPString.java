package com.soltato.jcaos.asn1;

/**
 * BMPString: two octets a character, big-endian.
 */
public class DERBMPString extends DERCharString {

    public DERBMPString(String string) {
        super(BMP_STRING, "UTF-16BE", string);
    }

    public DERBMPString(byte[] string) {
        super(BMP_STRING, "UTF-16BE", string);
    }

    public static DERBMPString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBMPString) {
            return (DERBMPString) obj;
        }
        return new DERBMPString(contents(obj, DERBMPString.class));
    }
}
