package com.soltato.jcaos.asn1;

/**
 * T61String (TeletexString), one octet a character.
 */
public class DERT61String extends DERCharString {

    public DERT61String(String string) {
        super(T61_STRING, "ISO-8859-1", string);
    }

    public DERT61String(byte[] string) {
        super(T61_STRING, "ISO-8859-1", string);
    }

    public static DERT61String getInstance(Object obj) {
        if (obj == null || obj instanceof DERT61String) {
            return (DERT61String) obj;
        }
        return new DERT61String(contents(obj, DERT61String.class));
    }
}
