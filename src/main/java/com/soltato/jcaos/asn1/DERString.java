package com.soltato.jcaos.asn1;

/**
 * An ASN.1 character string type.
 */
public interface DERString {

    String getString();
}
