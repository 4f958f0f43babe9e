package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * <pre>
 * RecipientKeyIdentifier ::= SEQUENCE {
 *     subjectKeyIdentifier SubjectKeyIdentifier,
 *     date GeneralizedTime OPTIONAL,
 *     other OtherKeyAttribute OPTIONAL }
 * </pre>
 */
public class RecipientKeyIdentifier extends ASN1Encodable {

    ASN1Sequence seq;

    public RecipientKeyIdentifier(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static RecipientKeyIdentifier getInstance(Object obj) {
        if (obj instanceof RecipientKeyIdentifier) {
            return (RecipientKeyIdentifier) obj;
        }
        return new RecipientKeyIdentifier(ASN1Sequence.getInstance(obj));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
