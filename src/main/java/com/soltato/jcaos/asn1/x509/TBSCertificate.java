package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.resources.Resource;

/**
 * <pre>
 * TBSCertificate ::= SEQUENCE {
 *     version         [0]  EXPLICIT Version DEFAULT v1,
 *     serialNumber         CertificateSerialNumber,
 *     signature            AlgorithmIdentifier,
 *     issuer               Name,
 *     validity             Validity,
 *     subject              Name,
 *     subjectPublicKeyInfo SubjectPublicKeyInfo,
 *     issuerUniqueID  [1]  IMPLICIT UniqueIdentifier OPTIONAL,
 *     subjectUniqueID [2]  IMPLICIT UniqueIdentifier OPTIONAL,
 *     extensions      [3]  EXPLICIT Extensions OPTIONAL }
 * </pre>
 * It re-encodes as the sequence it was read from, so a signature over it verifies.
 */
public class TBSCertificate extends ASN1Encodable {

    ASN1Sequence seq;
    DERInteger version;
    DERInteger serialNumber;
    AlgorithmIdentifier signature;
    Name issuer;
    Validity validity;
    Name subject;
    SubjectPublicKeyInfo subjectPublicKeyInfo;
    Extensions extensions;

    public TBSCertificate(ASN1Sequence seq) {
        this.seq = seq;
        int idx = 0;
        if (seq.getObjectAt(0) instanceof ASN1TaggedObject) {
            version = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(0), true);
            idx++;
        } else {
            version = new DERInteger(0);
        }
        if (seq.size() < idx + 6) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("TBSCertificate"));
        }
        serialNumber = DERInteger.getInstance(seq.getObjectAt(idx++));
        signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(idx++));
        issuer = Name.getInstance(seq.getObjectAt(idx++));
        validity = Validity.getInstance(seq.getObjectAt(idx++));
        subject = Name.getInstance(seq.getObjectAt(idx++));
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(idx++));
        extensions = new Extensions();
        for (; idx < seq.size(); idx++) {
            ASN1TaggedObject tagged = (ASN1TaggedObject) seq.getObjectAt(idx);
            if (tagged.getTagNo() == 3) {
                extensions = Extensions.getInstance(tagged, true);
            }
        }
    }

    public static TBSCertificate getInstance(Object obj) {
        if (obj instanceof TBSCertificate) {
            return (TBSCertificate) obj;
        }
        return new TBSCertificate(ASN1Sequence.getInstance(obj));
    }

    /** @return the encoded version: 0 for v1, 2 for v3 */
    public DERInteger getVersion() {
        return version;
    }

    public DERInteger getSerialNumber() {
        return serialNumber;
    }

    public Name getIssuer() {
        return issuer;
    }

    public Validity getValidity() {
        return validity;
    }

    public Name getSubject() {
        return subject;
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
        return subjectPublicKeyInfo;
    }

    /** @return the extensions, empty when the certificate has none */
    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
