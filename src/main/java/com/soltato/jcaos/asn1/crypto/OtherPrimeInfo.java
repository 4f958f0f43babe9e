/*
 * Holds one extra RSA prime entry: a prime, its exponent and its coefficient, each as a DER
 * integer. It is parsed from a three-element ASN.1 sequence or built from raw byte arrays, and
 * toASN1Object writes the three back in the same order. OtherPrimeInfos stores these entries and
 * converts each back through getInstance when read.
 */
package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * OtherPrimeInfo 클래스@n
 * RSA 개인 키를 위한 표준적인 형식.@n
 * ASN.1 Standard 에 나와있는 Definitions은 아래와 같다.
 *@n@n
 * <pre>
 * OtherPrimeInfo ::= SEQUENCE {
 *     prime INTEGER,
 *     exponent INTEGER,
 *     coefficient INTEGER
 * }
 * </pre>
 */
public class OtherPrimeInfo extends ASN1Encodable {
    /**
     * The field order prime, exponent, coefficient matches both the parse positions and the
     * encoding order.
     */
    DERInteger prime = null;
    DERInteger exponent = null;
    DERInteger coefficient = null;

    public OtherPrimeInfo(ASN1Sequence seq) {
        // Exactly three elements are accepted; a sequence that is shorter or longer throws before
        // any field is set.
        if (seq.size() != 3) {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes9(1931590814, new byte[]{}, -57357225, 1936073707, -990974391))
            );
        }

        this.prime = DERInteger.getInstance(seq.getObjectAt(0));
        this.exponent = DERInteger.getInstance(seq.getObjectAt(1));
        this.coefficient = DERInteger.getInstance(seq.getObjectAt(2));
    }

    /**
     * The byte arrays go straight to DERInteger, so their sign and encoding are whatever that
     * constructor makes of them; the values are not checked.
     */
    public OtherPrimeInfo(byte[] prime, byte[] exponent, byte[] coefficient) {
        this.prime = new DERInteger(prime);
        this.exponent = new DERInteger(exponent);
        this.coefficient = new DERInteger(coefficient);
    }
    
    public static OtherPrimeInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        return new OtherPrimeInfo(
            ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * Used by OtherPrimeInfos.get to turn a stored element back into this type; null and other
     * types reach the throw.
     */
    public static OtherPrimeInfo getInstance(Object obj) {
        if ((obj instanceof OtherPrimeInfo)) {
            return (OtherPrimeInfo) obj;
        }
        else if ((obj instanceof ASN1Sequence)) {
            return new OtherPrimeInfo((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException(Resource.getErrMsg(
            StringCipher.decryptBytes8(new byte[]{}, 747470781, -1438756971, 87512629, 887896285)));
    }
    
    /**
     * Returns the coefficient.
     * @return
     */
    public DERInteger getCoefficient() {
        return this.coefficient;
    }
    
    /**
     * Returns the exponent.
     * @return
     */
    public DERInteger getExponent() {
        return this.exponent;
    }
    
    /**
     * Returns the prime.
     * @return
     */
    public DERInteger getPrime() {
        return this.prime;
    }
    
    /**
     * Element order is fixed at prime, exponent, coefficient, so parse and encode round-trip by
     * position.
     */
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
    
        v.add(this.prime);
        v.add(this.exponent);
        v.add(this.coefficient);
        
        return new DERSequence(v);
    }
}
