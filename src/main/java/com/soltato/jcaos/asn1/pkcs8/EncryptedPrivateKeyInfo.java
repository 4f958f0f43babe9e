/*
 * Models the PKCS#8 EncryptedPrivateKeyInfo pair of an encryption AlgorithmIdentifier and the
 * encrypted key bytes. An instance is built either by parsing a two-element ASN1Sequence through
 * the constructor or getInstance, or from an algorithm and raw bytes. toASN1Object writes the two
 * fields back out as a DERSequence in the same order the parser reads them.
 */
package com.soltato.jcaos.asn1.pkcs8;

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
 * PKCS#8 EncryptedPrivateKeyInfo <br>
 * <br>
 * EncryptedPrivateKeyInfo ::= SEQUENCE { <br>
 * &nbsp;&nbsp;encryptionAlgorithm AlgorithmIdentifier, <br>
 * &nbsp;&nbsp;encryptedData OCTET STRING <br>
 * }
 * 
 *
 */
public class EncryptedPrivateKeyInfo  extends ASN1Encodable {

	AlgorithmIdentifier encryptionAlgorithm = null;
	ASN1OctetString encryptedData = null;

	/**
	 * Rejects any sequence whose length is not exactly 2; element 0 must convert to
	 * AlgorithmIdentifier and element 1 to an octet string.
	 */
	public EncryptedPrivateKeyInfo(ASN1Sequence seq) {
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes1(new byte[] {}, 235227913, -665459548)));

		encryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		encryptedData = ASN1OctetString.getInstance(seq.getObjectAt(1));
	}

	/**
	 * The encrypted bytes are wrapped in a DEROctetString here, so getEncryptedData returns that
	 * wrapper rather than the array.
	 */
	public EncryptedPrivateKeyInfo(AlgorithmIdentifier algId, byte[] encKey) {
		this.encryptionAlgorithm = algId;
		this.encryptedData = new DEROctetString(encKey);
	}

	public static EncryptedPrivateKeyInfo getInstance(Object obj) {
		if (obj instanceof EncryptedPrivateKeyInfo)
			return (EncryptedPrivateKeyInfo)obj;
		else if (obj instanceof ASN1Sequence)
			return new EncryptedPrivateKeyInfo((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes3(263304945, -11226344, new byte[] {})));
	}

	/**
	 * Unwraps the tagged object as a sequence, honouring isExplicit, then delegates to
	 * getInstance(Object).
	 */
	public static EncryptedPrivateKeyInfo getInstnace(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public ASN1OctetString getEncryptedData() {
		return encryptedData;
	}

	public AlgorithmIdentifier getEncryptionAlgorithm() {
		return encryptionAlgorithm;
	}

	/**
	 * Field order must match the parsing constructor so that an encoded value parses back into the
	 * same fields.
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();

		vec.add(encryptionAlgorithm);
		vec.add(encryptedData);

		return new DERSequence(vec);
	}

}
