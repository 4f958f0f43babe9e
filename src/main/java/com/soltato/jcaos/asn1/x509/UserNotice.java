package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * <pre>
 * UserNotice ::= SEQUENCE {
 *     noticeRef        NoticeReference OPTIONAL,
 *     explicitText     DisplayText OPTIONAL }
 * </pre>
 */
public class UserNotice extends ASN1Encodable {

    ASN1Sequence seq;

    public UserNotice(ASN1Sequence seq) {
        this.seq = seq;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
