package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * <pre>
 * OtherKeyAttribute ::= SEQUENCE {
 *     keyAttrId OBJECT IDENTIFIER,
 *     keyAttr ANY DEFINED BY keyAttrId OPTIONAL }
 * </pre>
 */
public class OtherKeyAttribute extends ASN1Encodable {

    ASN1Sequence seq;

    public OtherKeyAttribute(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static OtherKeyAttribute getInstance(Object obj) {
        if (obj instanceof OtherKeyAttribute) {
            return (OtherKeyAttribute) obj;
        }
        return new OtherKeyAttribute(ASN1Sequence.getInstance(obj));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
