/*
 * Holds an RSA public key as a modulus and a public exponent, read from or written to a
 * two-element ASN.1 SEQUENCE. The sequence constructor and toASN1Object both use the same order,
 * modulus first, so a parsed key re-encodes to the same structure. getBit derives the key size
 * from the modulus bytes.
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

public class RSAPublicKey extends ASN1Encodable {

	DERInteger modulus;
	DERInteger publicExponent;

	public RSAPublicKey(ASN1Sequence seq) {
		// Any other element count is rejected before either field is set, so a parsed key always
		// has both values.
		if( seq.size() != 2 )
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes2(-1641254202, new byte[]{}, -932163963)));

        modulus = DERInteger.getInstance(seq.getObjectAt(0));
        publicExponent = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public RSAPublicKey(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
    }

    public RSAPublicKey(byte[] modulus, int publicExponent) {
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
    }

    public RSAPublicKey(byte[] modulus, byte[] publicExponent) {
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
    }

	public static RSAPublicKey getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new RSAPublicKey(ASN1Sequence.getInstance(obj, explicit));
	}

	public static RSAPublicKey getInstance(Object obj) {
		// A null argument fails both instanceof tests and reaches the exception.
		if (obj instanceof RSAPublicKey)
			return (RSAPublicKey) obj;

		if (obj instanceof ASN1Sequence)
			return new RSAPublicKey((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes6(380300929, 879524215, new byte[]{}, -2106932701)));
	}

    public int getBit() {
        // BigInteger.toByteArray gives the minimal two's-complement form, which adds a leading
        // zero byte when a positive value's top bit is set; a 2048-bit modulus thus yields 257
        // bytes.
        byte[] buf = modulus.getValue().toByteArray();
        // The result is the byte count times 8, one byte less when the byte picked by the first
        // parsed value is zero and the second parsed value is positive; with index 0 picked and
        // that byte dropped, 257 bytes give 2048.
        int bit = (buf[ Integer.parseInt(StringCipher.decryptBytes6(-1732193928, -597584775, new byte[]{}, 1831527524)) > 1 ? 1 : 0 ] == 0 ? buf.length - (  (Integer.parseInt(StringCipher.decryptBytes2(-1165929744, new byte[]{}, -734978079)) <= 0) ? 0 : 1 )  : buf.length)  * 8;

        return bit;
    }

    public DERInteger getModulus() {
        return modulus;
    }

    public DERInteger getPublicExponent() {
        return publicExponent;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(modulus);
        v.add(publicExponent);
        
        return new DERSequence(v);
    }
}
