/*
 * Parses a DER-encoded certificate policies value and gives indexed access to each policy's
 * identifier and optional qualifiers.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.CertificatePolicies;

import java.io.IOException;

public class X509CertificatePolicies {
    CertificatePolicies _certPolicies = null;

    protected X509CertificatePolicies(byte[] value) throws IOException {
        // The decoded top-level object is cast to ASN1Sequence, so any other top-level type fails
        // with ClassCastException.
        _certPolicies = new CertificatePolicies((ASN1Sequence)new ASN1InputStream(value).readObject());
    }

    public String getPolicyIdentifier(int index) {
        return _certPolicies.get(index).getPolicyIdentifier().getId();
    }

    public X509PolicyQualifiers getPolicyQualifiers(int index) throws IOException {
        if (_certPolicies.get(index).getPolicyQualifiers() != null) {
            // The qualifiers are re-encoded to DER and parsed again by X509PolicyQualifiers. When
            // the policy has none, null is returned instead.
            return new X509PolicyQualifiers(_certPolicies.get(index).getPolicyQualifiers().getDEREncoded());

        } else {
            return null;
        }
    }

    public int size() {
        return _certPolicies.size();
    }
}
