/*
 * Holds a KCDSA signature value as an R bit string and an S integer. It is either parsed from a
 * two-element ASN.1 sequence or built from the two parts, and toASN1Object writes it back as a DER
 * sequence in the same R, S order. The getInstance overloads are the usual entry points: the
 * tagged one unwraps the sequence first, the Object one passes existing instances through.
 */
package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * KCDSASignatureValue 클래스@n
 * ASN.1 Standard 에 나와있는 Definitions은 아래와 같다.@n
 *@n@n<pre>
 * Sig-r ::= BIT STRING
 * Sig-s ::= INTEGER
 * Sig-value ::= SEQUENCE {
 *     Sig-r,
 *     Sig-s
 * }
 * </pre>
 */
public class KCDSASignatureValue extends ASN1Encodable {
    /**
     * R is sequence element 0 and is kept as a bit string, not an integer, matching Sig-r.
     */
    DERBitString R = null;
    DERInteger   S = null;
    
    public KCDSASignatureValue (ASN1Sequence seq) {
        // Any count other than two is rejected before a field is read, so no object is returned
        // from malformed input.
        if (seq.size() != 2) {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes12(-347956253, -960381462, 677919170, -434786015, new byte[]{})));
        }
        
        // Element 0 becomes R and element 1 becomes S, the same order toASN1Object writes.
        this.R = DERBitString.getInstance(seq.getObjectAt(0));
        this.S = DERInteger.getInstance(seq.getObjectAt(1));
    }
    
    /**
     * No null or type checks; the given objects are stored and later encoded as they are.
     */
    public KCDSASignatureValue (DERBitString R, DERInteger S) {
        this.R = R;
        this.S = S;
    }
    
    public static KCDSASignatureValue getInstance (ASN1TaggedObject obj, boolean explicit) {
        return new KCDSASignatureValue(ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * An existing instance is returned as is, without a new object; null and any type other than
     * ASN1Sequence reach the throw.
     */
    public static KCDSASignatureValue getInstance (Object obj) {
        if (obj instanceof KCDSASignatureValue) {
            return (KCDSASignatureValue) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new KCDSASignatureValue ((ASN1Sequence) obj);
        }
        
        throw new IllegalArgumentException(
            Resource.getErrMsg(StringCipher.decryptBytes10(690142172, 1438767273, new byte[]{}, 526431996, 800033829)));
    }
    
    public DERBitString getR () { return this.R; }
    
    public DERInteger getS () { return this.S; }
    
    /**
     * The output sequence is always R followed by S.
     */
    @Override
    public DERObject toASN1Object () {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        v.add(this.R);
        v.add(this.S);
        
        return new DERSequence (v);
    }
}
