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
}
