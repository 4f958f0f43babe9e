package com.soltato.jcaos.asn1;

/**
 * Anything that can give its DER object form.
 */
public interface DEREncodable {

    DERObject getDERObject();
}
