package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * KCDSAParameters 클래스@n
 * KCDSA 공개키 / 개인키 알고리즘에 대한 표준적인 포맷.@n
 * ASN.1 Standard 에 나와있는 Definitions은  아래와 같다. @n
 * @n@n
 * <pre>
 * KCDSAParameters ::= SEQUENCE {
 *     p INTEGER,
 *     q INTEGER,
 *     g INTEGER,
 *     j INTEGER OPTIONAL,
 *     seed OCTET STRING OPTIONAL,
 *     pgenCounter INTEGER OPTIONAL
 * }
 * </pre>
 */
public class KCDSAParameters extends ASN1Encodable {
    DERInteger		P = null;
    DERInteger		Q = null;
    DERInteger		G = null;
    DERInteger		J = null;
    ASN1OctetString Seed = null;
    DERInteger		Count = null;
    
    /**
     * 생성자@n
     * Creates a new KCDSAParameters from an ASN.1 DERSequence
     * @param seq : ASN.1 DERSequence
     */
    public KCDSAParameters (ASN1Sequence seq) {
        if (seq.size() < 3 || seq.size() > 6) {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(
                    StringCipher.decryptBytes5(-375604859, -352260498, -2002021542, new byte[]{})));
        }
        
        // number of optional elements not yet consumed
        int index = seq.size() - 3;
        
        this.P = DERInteger.getInstance(seq.getObjectAt(0));
        this.Q = DERInteger.getInstance(seq.getObjectAt(1));
        this.G = DERInteger.getInstance(seq.getObjectAt(2));
        
        int pos;
        if (index > 0 && seq.getObjectAt(3) instanceof DERInteger) {
            pos = 4;
            this.J = DERInteger.getInstance(seq.getObjectAt(3));
            index--;
        }
        else {
            pos = 3;
        }
        if (index > 0 && seq.getObjectAt(pos) instanceof DEROctetString) {
            this.Seed = DEROctetString.getInstance(seq.getObjectAt(pos));
            index--;
            pos++;
        }
        if (index > 0 && seq.getObjectAt(pos) instanceof DERInteger) {
            this.Count = DERInteger.getInstance(seq.getObjectAt(pos));
            index--;
        }
        if (index != 0) {
            throw new IllegalArgumentException(
                    Resource.getErrMsg_InvalidFormat(
                        StringCipher.decryptBytes5(-375604859, -352260498, -2002021542, new byte[]{})));
        }
    }
    
    /**
     * 생성자@n
     * KCDSAParameters에 사용할 파라미터를 받아 객체 생성.@n
     * @param p
     * @param q
     * @param g
     */
    public KCDSAParameters (DERInteger p, DERInteger q, DERInteger g) {
        this.P = p;
        this.Q = q;
        this.G = g;
    }
    
    
    public KCDSAParameters (DERInteger p, DERInteger q, DERInteger g, DERInteger j, ASN1OctetString seed, DERInteger count) {
        this.P = p;
        this.Q = q;
        this.G = g;
        this.J = j;
        this.Seed = seed;
        this.Count = count;
    }
        
    /**
     * KCDSAParameters에 사용할 파라미터를 받아 객체 생성.@n
     * 내부에서 getInstance(seq)
     * @param obj
     * @param explicit
     * @return KCDSAParameters
     */
    public static KCDSAParameters getInstance (ASN1TaggedObject obj, boolean explicit) {
        return new KCDSAParameters (ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * KCDSAParameters에 사용할 파라미터를 받아 객체 생성.@n
     * @param obj	: ASN1Sequence 또는 DERSequence
     * @return KCDSAParameters
     */
    public static KCDSAParameters getInstance (Object obj) {
        if (obj instanceof KCDSAParameters) {
            return (KCDSAParameters) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new KCDSAParameters ((ASN1Sequence) obj);
        }
        
        throw new IllegalArgumentException (
            Resource.getErrMsg(StringCipher.decryptBytes9(-326408789, new byte[]{}, -951225922, 1706005227, -674028555)));
    }
    
    
    /**
     * Returns the size of P in bits, derived from its byte length.
     * @return
     */
    public int getBit () {
        byte[] data1 = this.P.getValue().toByteArray();
        
        int c = Integer.parseInt(StringCipher.decodeNumber(new byte[]{62}, 421898785, -596594940, 605903555)) > 1 ? 1 : 0;
        int len = data1.length;
        
        if (data1[c] == 0) {
            len = data1.length
                    - (Integer.parseInt(StringCipher.decryptBytes9(338043787, new byte[]{}, 220631994, -373137887, 1575626045)) <= 0 ? 0 : 1);
        }
        return len * 8;
    }
    /**
     * Returns the Count(integer).
     * @return
     */
    public DERInteger getCount () {
        return this.Count;
    }
    
    /**
     * Returns the generator G (integer).
     * @return
     */
    public DERInteger getG () {
        return this.G;
    }
    
    /**
     * Returns J (integer).
     * @return
     */
    public DERInteger getJ () {
        return this.J;
    }
    
    /**
     * Returns the p(integer) of KCDSA Params data.
     * @return
     */
    public DERInteger getP () {
        return this.P;
    }
    
    /**
     * Returns the q(integer) of KCDSA Params data.
     * @return
     */
    public DERInteger getQ () {
        return this.Q;
    }
    
    /**
     * Returns the Seed of KCDSAParams.@n
     * @return Seed를 추출하여 반환한다.
     */
    public ASN1OctetString getSeed() {
        return this.Seed;
    }
    
    
    /**
     * KCDSAParameters ::= SEQUENCE {
     *      p		INTEGER,
     *      q		INTEGER,
     *      g		INTEGER,
     *      j		INTEGER	OPTIONAL,
     *      seed	OCTET STRING	OPTIONAL,
     *      pgenCounter	INTEGER	OPTIONAL
     * }
     *
     * KCDSAParameters를 ASN.1 객체로 반환한다.@n
     * @return ASN.1 객체로 DERObject을 반환한다.
     */
    @Override
    public DERObject toASN1Object () {
        ASN1EncodableVector v = new ASN1EncodableVector ();
        
        v.add(this.P);
        v.add(this.Q);
        v.add(this.G);
        
        if (this.J != null)
            v.add(this.J);
        
        if (this.Seed != null)
            v.add(this.Seed);
        
        if (this.Count != null)
            v.add(this.Count);
        
        return new DERSequence (v);
    }
}
