package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.PolicyQualifierInfo;

import java.io.IOException;

/**
 * The policy qualifiers of one certificate policy: SEQUENCE SIZE (1..MAX) OF PolicyQualifierInfo.
 */
public class X509PolicyQualifiers {

    ASN1Sequence _qualifiers = null;

    protected X509PolicyQualifiers(byte[] encoded) throws IOException {
        _qualifiers = ASN1Sequence.getInstance(new ASN1InputStream(encoded).readObject());
    }

    public PolicyQualifierInfo get(int index) {
        return PolicyQualifierInfo.getInstance(_qualifiers.getObjectAt(index));
    }

    public int size() {
        return _qualifiers.size();
    }
}
