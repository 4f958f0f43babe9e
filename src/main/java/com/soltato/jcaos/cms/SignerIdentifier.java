package com.soltato.jcaos.cms;

import java.io.IOException;

/**
 * Identifies a signer's certificate: by issuer and serial number, or by subject key identifier.
 */
public class SignerIdentifier {

    com.soltato.jcaos.asn1.cms.SignerIdentifier _signerId;

    SignerIdentifier(com.soltato.jcaos.asn1.cms.SignerIdentifier signerId) {
        _signerId = signerId;
    }

    public byte[] getEncoded() throws IOException {
        return _signerId.getEncoded();
    }
}
