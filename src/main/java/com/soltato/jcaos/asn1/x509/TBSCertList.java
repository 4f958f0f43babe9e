package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.resources.Resource;

/**
 * <pre>
 * TBSCertList ::= SEQUENCE {
 *     version              Version OPTIONAL,  -- if present, v2
 *     signature            AlgorithmIdentifier,
 *     issuer               Name,
 *     thisUpdate           Time,
 *     nextUpdate           Time OPTIONAL,
 *     revokedCertificates  SEQUENCE OF SEQUENCE {
 *         userCertificate      CertificateSerialNumber,
 *         revocationDate       Time,
 *         crlEntryExtensions   Extensions OPTIONAL } OPTIONAL,
 *     crlExtensions        [0] EXPLICIT Extensions OPTIONAL }
 * </pre>
 * It re-encodes as the sequence it was read from, so a signature over it verifies.
 */
public class TBSCertList extends ASN1Encodable {

    ASN1Sequence seq;
    DERInteger version;
    AlgorithmIdentifier signature;
    Name issuer;
    Time thisUpdate;
    Time nextUpdate;
    ASN1Sequence revokedCertificates;
    Extensions crlExtensions;

    public TBSCertList(ASN1Sequence seq) {
        if (seq.size() < 3) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("TBSCertList"));
        }
        this.seq = seq;
        int idx = 0;
        if (seq.getObjectAt(0) instanceof DERInteger) {
            version = DERInteger.getInstance(seq.getObjectAt(idx++));
        } else {
            version = new DERInteger(0);
        }
        signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(idx++));
        issuer = Name.getInstance(seq.getObjectAt(idx++));
        thisUpdate = Time.getInstance(seq.getObjectAt(idx++));
        crlExtensions = new Extensions();
        for (; idx < seq.size(); idx++) {
            Object o = seq.getObjectAt(idx);
            if (o instanceof ASN1TaggedObject) {
                crlExtensions = Extensions.getInstance((ASN1TaggedObject) o, true);
            } else if (o instanceof ASN1Sequence) {
                revokedCertificates = (ASN1Sequence) o;
            } else {
                nextUpdate = Time.getInstance(o);
            }
        }
    }

    public static TBSCertList getInstance(Object obj) {
        if (obj instanceof TBSCertList) {
            return (TBSCertList) obj;
        }
        return new TBSCertList(ASN1Sequence.getInstance(obj));
    }

    /** @return the encoded version: 0 for v1, 1 for v2 */
    public DERInteger getVersion() {
        return version;
    }

    public Name getIssuer() {
        return issuer;
    }

    public Time getThisUpdate() {
        return thisUpdate;
    }

    /** @return the next update time, or null when not given */
    public Time getNextUpdate() {
        return nextUpdate;
    }

    public int getRevokedCertificatesCnt() {
        return revokedCertificates == null ? 0 : revokedCertificates.size();
    }

    private ASN1Sequence revoked(int index) {
        return ASN1Sequence.getInstance(revokedCertificates.getObjectAt(index));
    }

    public DERInteger getRevCert_UserCertificate(int index) {
        return DERInteger.getInstance(revoked(index).getObjectAt(0));
    }

    public Time getRevCert_RevocationDate(int index) {
        return Time.getInstance(revoked(index).getObjectAt(1));
    }

    /** @return the entry's extensions, or null when it has none */
    public Extensions getRevCert_CrlEntryExtensions(int index) {
        ASN1Sequence entry = revoked(index);
        return entry.size() > 2 ? Extensions.getInstance(entry.getObjectAt(2)) : null;
    }

    /** @return the CRL extensions, empty when the list has none */
    public Extensions getCrlExtensions() {
        return crlExtensions;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
