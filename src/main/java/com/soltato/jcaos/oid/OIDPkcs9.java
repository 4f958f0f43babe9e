package com.soltato.jcaos.oid;

/**
 * PKCS#9 attribute Object Identifiers (RFC 2985).
 */
public class OIDPkcs9 {

    public static final String pkcs_9_at_localKeyId = "1.2.840.113549.1.9.21";
}
