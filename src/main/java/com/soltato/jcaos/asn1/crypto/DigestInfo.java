package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * DigestInfo 클래스@n
 * Digest정보를 표현하는 클래스.@n
 * ASN.1 Standard 에 나와있는 Definitions은 아래와 같다.@n
 *@n@n<pre>
 * DigestInfo ::= SEQUENCE {
 *     digestAlgorithm AlgorithmIdentifier,
 *     digest Digest
 * }
 *
 * Digest ::= OCTET_STRING
 * </pre>
 *
 * @see com.soltato.jcaos.asn1.x509.AlgorithmIdentifier@n
 * @see com.soltato.jcaos.asn1.ASN1OctetString
 */
public class DigestInfo extends ASN1Encodable {
    AlgorithmIdentifier digestAlgorithm = null;
    ASN1OctetString     digest = null;

    /**
     * DigestInfo
     * 생성자
     * @param seq
     */
    public DigestInfo (ASN1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes2(-613645930, new byte[]{}, -1434361144))
            );
        }

        this.digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.digest = ASN1OctetString.getInstance(seq.getObjectAt(1));
    }
    
    /**
     * DigestInfo
     * 생성자
     * @param digestAlgorithm
     * @param digest
     */
    public DigestInfo (AlgorithmIdentifier digestAlgorithm, byte[] digest) {
        this.digestAlgorithm = digestAlgorithm;
        this.digest = new DEROctetString(digest);
    }
    
    /**
     * DigestInfo 객체 생성
     * @param obj
     * @param explicit
     * @return
     */
    public static DigestInfo getInstance (ASN1TaggedObject obj, boolean explicit) {
        return new DigestInfo (ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * DigestInfo 객체 생성
     * @param obj
     * @return
     */
    public static DigestInfo getInstance (Object obj) {
        if (obj instanceof DigestInfo) {
            return (DigestInfo) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new DigestInfo ((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException (
            Resource.getErrMsg(StringCipher.decryptBytes5(-520742207, 564498368, -304788398, new byte[]{})));
    }
    
    /**
     * Digest (해시 값)를 반환
     * @return
     */
    public ASN1OctetString getDigest () { return this.digest; }

    /**
     * DigestAlgorithmIdentifier (해시 알고리즘 종류)를 반환
     * @return
     */
    public AlgorithmIdentifier getDigestAlgorithm () { return this.digestAlgorithm; }
    
    /**
     * ASN.1 DER 코드 반환
     */
    @Override
    public DERObject toASN1Object () {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        v.add (this.digestAlgorithm);
        v.add (this.digest);
        
        return new DERSequence (v);
    }
}
