package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.DEROctetString;

/**
 * <pre>
 * SubjectKeyIdentifier ::= KeyIdentifier
 * KeyIdentifier ::= OCTET STRING
 * </pre>
 * Also read from an implicitly tagged [0] choice (CMS SignerIdentifier, RecipientIdentifier).
 */
public class SubjectKeyIdentifier extends DEROctetString {

    public SubjectKeyIdentifier(byte[] keyId) {
        super(keyId);
    }

    public static SubjectKeyIdentifier getInstance(Object obj) {
        if (obj instanceof SubjectKeyIdentifier) {
            return (SubjectKeyIdentifier) obj;
        }
        return new SubjectKeyIdentifier(ASN1OctetString.getInstance(obj).getOctets());
    }
}
