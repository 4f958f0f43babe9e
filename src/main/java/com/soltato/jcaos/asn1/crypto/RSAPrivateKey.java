/*
 * Models an RSA private key as nine DER integers, from version to coefficient, plus an optional
 * OtherPrimeInfos list. It is built from BigInteger values, in which case each is wrapped in a
 * DERInteger, or parsed from a 9- or 10-element ASN.1 sequence by position. toASN1Object writes
 * the same fields back in the same order and appends the extra primes only when present, so a
 * 9-element input round-trips as 9 elements. getBit derives a bit count from the modulus byte
 * length.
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
import java.math.BigInteger;

import unnamed.StringCipher;

/**
 * RSAPrivateKey 클래스@n
 * ASN.1 Standard 에 나와있는 Definitions은 아래와 같다.@n
 *@n
 * <pre>
 * RSAPrivateKey ::= SEQUENCE {
 *     version INTEGER,
 *     modulus INTEGER, -- n
 *     publicExponent INTEGER, -- e
 *     privateExponent INTEGER, -- d
 *     prime1 INTEGER, -- p
 *     prime2 INTEGER, -- q
 *     exponent1 INTEGER, -- d mod (p-1)
 *     exponent2 INTEGER, -- d mod (q-1)
 *     coefficient INTEGER, -- (inverse of q) mod p
 *     otherPrimeInfos OtherPrimeInfos OPTIONAL
 * }
 * </pre>
 */
public class RSAPrivateKey extends ASN1Encodable {
    /**
     * The order of these fields is the positional layout used by both the parsing constructor and
     * toASN1Object.
     */
    DERInteger          version;
    DERInteger          modulus;
    DERInteger          publicExponent;
    DERInteger          privateExponent;
    DERInteger          prime1;
    DERInteger          prime2;
    DERInteger          exponent1;
    DERInteger          exponent2;
    DERInteger          coefficient;
    /**
     * Stays null unless a tenth element or the ten-argument constructor supplies it; null means it
     * is left out of the encoding.
     */
    OtherPrimeInfos     otherPrimeInfos;
    
    /**
     * Leaves otherPrimeInfos null, so the encoded key has exactly nine elements.
     */
    public RSAPrivateKey(int version, BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger prime1, BigInteger prime2, BigInteger exponent1, BigInteger exponent2, BigInteger coefficient) {
        this.version = new DERInteger(version);
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
        this.privateExponent = new DERInteger(privateExponent);
        this.prime1 = new DERInteger(prime1);
        this.prime2 = new DERInteger(prime2);
        this.exponent1 = new DERInteger(exponent1);
        this.exponent2 = new DERInteger(exponent2);
        this.coefficient = new DERInteger(coefficient);
    }
    
    /**
     * otherPrimeInfos is stored as given; passing null gives the same result as the nine-argument
     * constructor.
     */
    public RSAPrivateKey(int version, BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger prime1,
            BigInteger prime2, BigInteger exponent1, BigInteger exponent2, BigInteger coefficient, OtherPrimeInfos otherPrimeInfos) {
        this.version = new DERInteger(version);
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
        this.privateExponent = new DERInteger(privateExponent);
        this.prime1 = new DERInteger(prime1);
        this.prime2 = new DERInteger(prime2);
        this.exponent1 = new DERInteger(exponent1);
        this.exponent2 = new DERInteger(exponent2);
        this.coefficient = new DERInteger(coefficient);
        this.otherPrimeInfos = otherPrimeInfos;
    }
    
    public RSAPrivateKey(ASN1Sequence seq) {
        // Only 9 or 10 elements are accepted, so the optional list can only sit at index 9.
        if (seq.size() < 9 || seq.size() > 10) {
            throw new IllegalArgumentException (
                Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes11(394247722, -1123754557, 1989884350, new byte[]{}, -1673365943))
            );
        }
        
        // Elements are taken by position only; no relation between the values, such as modulus
        // equal to prime1 times prime2, is checked here.
        this.version = DERInteger.getInstance(seq.getObjectAt(0));
        this.modulus = DERInteger.getInstance(seq.getObjectAt(1));
        this.publicExponent = DERInteger.getInstance(seq.getObjectAt(2));
        this.privateExponent = DERInteger.getInstance(seq.getObjectAt(3));
        this.prime1 = DERInteger.getInstance(seq.getObjectAt(4));
        this.prime2 = DERInteger.getInstance(seq.getObjectAt(5));
        this.exponent1 = DERInteger.getInstance(seq.getObjectAt(6));
        this.exponent2 = DERInteger.getInstance(seq.getObjectAt(7));
        this.coefficient = DERInteger.getInstance(seq.getObjectAt(8));
        
        // Element 9 goes through OtherPrimeInfos.getInstance, which accepts an OtherPrimeInfos or
        // an ASN1Sequence and throws for anything else.
        if (seq.size() == 10)
            this.otherPrimeInfos = OtherPrimeInfos.getInstance(seq.getObjectAt(9));
    }
    
    public static RSAPrivateKey getInstance(ASN1TaggedObject obj, boolean explicit) {
        return new RSAPrivateKey(ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * An existing instance is returned as is; null and non-sequence types reach the throw.
     */
    public static RSAPrivateKey getInstance(Object obj) {
        if (obj instanceof RSAPrivateKey) {
            return (RSAPrivateKey) obj;
        } else if ((obj instanceof ASN1Sequence)) {
            return new RSAPrivateKey((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg(
                StringCipher.decryptBytes6(42643139, -409264534, new byte[]{}, -1364665971)));
    }

    /**
     * Returns the size of the modulus in bits, derived from its byte length.
     * @return
     */
    public int getBit () {
        // BigInteger.toByteArray gives the minimal two's-complement form, so a positive modulus
        // whose top bit is set carries an extra leading zero byte.
        byte[] data = this.modulus.getValue().toByteArray();
        
        // c is 1 or 0 depending on whether a decoded number is greater than 1; it selects which
        // byte is tested for zero.
        int c = Integer.parseInt(StringCipher.decryptBytes6(930891388, -1422517084, new byte[]{}, -191922022)) > 1 ? 1 : 0;
        int len = data.length;

        // When the tested byte is zero, the length is reduced by 0 or 1 depending on a decoded
        // number; otherwise the full array length is used.
        if (data[c] == 0) {
            len = data.length
                    - (Integer.parseInt(StringCipher.decryptBytes6(-156901498, -1352131066, new byte[]{}, 1593180972)) <= 0 ? 0 : 1);
        }
        // The result is a whole number of bytes times 8. For example, a 257-byte array reduced by
        // one gives 256 * 8 = 2048.
        return len * 8;
    }

    public DERInteger getCoefficient() {
        return this.coefficient;
    }
    
    /**
     * Returns exponent1.
     * @return
     */
    public DERInteger getExponent1() {
        return this.exponent1;
    }
    
    /**
     * Returns exponent2.
     */
    public DERInteger getExponent2() {
        return this.exponent2;
    }
    
    /**
     * Returns the modulus.
     */
    public DERInteger getModulus() {
        return this.modulus;
    }
    
    /**
     * Returns the other prime infos (otherPrimeInfos) of Private Key Information.
     * @return
     */
    public OtherPrimeInfos getOtherPrimeInfos() {
        return this.otherPrimeInfos;
    }
    
    /**
     * Returns prime1.
     * @return
     */
    public DERInteger getPrime1() {
        return this.prime1;
    }
    
    /**
     * Returns prime2.
     * @return
     */
    public DERInteger getPrime2() {
        return this.prime2;
    }
    /**
     * Returns the private exponent
     * @return
     */
    public DERInteger getPrivateExponent() {
        return this.privateExponent;
    }
    
    /**
     * Returns the public exponent.
     * @return
     */
    public DERInteger getPublicExponent() {
        return this.publicExponent;
    }
    
    /**
     * Returns the version of Private Key Information.
     * @return
     */
    public DERInteger getVersion() {
        return this.version;
    }


    /**
     * The nine integers are always written, in declaration order.
     */
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        v.add(this.version);
        v.add(this.modulus);
        v.add(this.publicExponent);
        v.add(this.privateExponent);
        v.add(this.prime1);
        v.add(this.prime2);
        v.add(this.exponent1);
        v.add(this.exponent2);
        v.add(this.coefficient);
        
        // The optional list is appended only when set, giving 10 elements; otherwise the sequence
        // has 9.
        if (this.otherPrimeInfos != null)
            v.add(this.otherPrimeInfos);
        
        return new DERSequence(v);
    }
}
