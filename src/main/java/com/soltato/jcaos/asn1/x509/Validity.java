package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * <pre>
 * Validity ::= SEQUENCE {
 *     notBefore      Time,
 *     notAfter       Time }
 * </pre>
 */
public class Validity extends ASN1Encodable {

    Time notBefore;
    Time notAfter;

    public Validity(ASN1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("Validity"));
        }
        notBefore = Time.getInstance(seq.getObjectAt(0));
        notAfter = Time.getInstance(seq.getObjectAt(1));
    }

    public static Validity getInstance(Object obj) {
        if (obj instanceof Validity) {
            return (Validity) obj;
        }
        return new Validity(ASN1Sequence.getInstance(obj));
    }

    public Time getNotBefore() {
        return notBefore;
    }

    public Time getNotAfter() {
        return notAfter;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(notBefore);
        v.add(notAfter);
        return new DERSequence(v);
    }
}
