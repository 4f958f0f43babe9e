package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;

import java.io.IOException;

/**
 * One signer's information in a {@link SignedData}.
 */
public class SignerInfo {

    com.soltato.jcaos.asn1.cms.SignerInfo _signerInfo;

    SignerInfo(byte[] encoded) throws IOException {
        _signerInfo = com.soltato.jcaos.asn1.cms.SignerInfo.getInstance(new ASN1InputStream(encoded).readObject());
    }

    public SignerIdentifier getSignerIdentifier() {
        return new SignerIdentifier(_signerInfo.getSid());
    }
}
