package com.soltato.jcaos.asn1;

/**
 * UniversalString: four octets a character, big-endian.
 */
public class DERUniversalString extends DERCharString {

    public DERUniversalString(byte[] string) {
        super(UNIVERSAL_STRING, "UTF-32BE", string);
    }
}
