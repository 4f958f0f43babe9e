package com.soltato.jcaos.oid;

import unnamed.HiddenToken;

/**
 * PKCS#9 attribute Object Identifiers; hidden like those of OIDCms: an opaque token.
 */
public class OIDPkcs9 {

    public static final String pkcs_9_at_localKeyId = HiddenToken.of("OIDPkcs9.pkcs_9_at_localKeyId");
}
