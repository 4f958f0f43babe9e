package com.soltato.jcaos.asn1;

/**
 * UTF8String.
 */
public class DERUTF8String extends DERCharString {

    public DERUTF8String(String string) {
        super(UTF8_STRING, "UTF-8", string);
    }

    public DERUTF8String(byte[] string) {
        super(UTF8_STRING, "UTF-8", string);
    }

    public static DERUTF8String getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTF8String) {
            return (DERUTF8String) obj;
        }
        return new DERUTF8String(contents(obj, DERUTF8String.class));
    }
}
