/*
 * Models a PKCS#8 PrivateKeyInfo: a version, the key algorithm, the key as an octet string, and an
 * optional Attributes set. Parsing accepts three or four sequence elements, and a fourth element
 * is a tagged object read implicitly into Attributes. The building constructors always set version
 * 0, and only the three-argument byte form sets attributes. toASN1Object writes the three fixed
 * fields and adds the tagged attributes only when they are non-null, so the encoding follows how
 * the object was built.
 */
package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * PKCS#8 PrivateKeyInfo <br>
 * <br>
 * PrivateKeyInfo ::= SEQUENCE { <br>
 * &nbsp;&nbsp;version Version, <br>
 * &nbsp;&nbsp;algorithm AlgorithmIdentifier, <br>
 * &nbsp;&nbsp;PrivateKey OCTET STRING, <br>
 * &nbsp;&nbsp;attributes IMPLICIT CONTEXT-SPECIFIC OPTIONAL <br>
 * }
 * 
 *
 */
public class PrivateKeyInfo extends ASN1Encodable {

	DERInteger version;
	AlgorithmIdentifier privateKeyAlgorithm;
	ASN1OctetString privateKey;
	Attributes attributes;

	/**
	 * A size of 3 means no attributes and leaves that field null; any size outside 3 to 4 throws
	 * IllegalArgumentException. The fourth element must be a DERTaggedObject, or the cast fails
	 * with ClassCastException.
	 */
	public PrivateKeyInfo(ASN1Sequence seq) {
		if (seq.size() < 3 || seq.size() > 4)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes1(new byte[] {}, -1059810960, 232794189)));

		version = DERInteger.getInstance(seq.getObjectAt(0));
		privateKeyAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		privateKey = DEROctetString.getInstance(seq.getObjectAt(2));

		if (seq.size() == 4)
			attributes = Attributes.getInstance((DERTaggedObject)seq.getObjectAt(3), false);
	}

	/**
	 * Stores the given encodable inside a DEROctetString as the key contents; attributes stay
	 * null, so they are left out of the encoding.
	 */
	public PrivateKeyInfo(AlgorithmIdentifier pkAlgId, DEREncodable privateKey) {
		this.version = new DERInteger(0);
		this.privateKeyAlgorithm = pkAlgId;
		this.privateKey = new DEROctetString(privateKey);
	}

	public PrivateKeyInfo(AlgorithmIdentifier pkAlgId, byte[] privateKey) {
		this.version = new DERInteger(0);
		this.privateKeyAlgorithm = pkAlgId;
		this.privateKey = new DEROctetString(privateKey);
	}

	public PrivateKeyInfo(AlgorithmIdentifier pkAlgId, byte[] privateKey, Attributes attributes) {
		this.version = new DERInteger(0);
		this.privateKeyAlgorithm = pkAlgId;
		this.privateKey = new DEROctetString(privateKey);
		this.attributes = attributes;
	}

	public static PrivateKeyInfo getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * Returns an existing instance unchanged; anything that is neither this class nor an
	 * ASN1Sequence, null included, throws.
	 */
	public static PrivateKeyInfo getInstance(Object obj) {
		if (obj instanceof PrivateKeyInfo)
			return (PrivateKeyInfo)obj;
		else if (obj instanceof ASN1Sequence)
			return new PrivateKeyInfo((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes11(-1213010774, 2146225802, 809337392, new byte[] {}, -901483877)));
	}

	public Attributes getAttributes() {
		return attributes;
	}

	public ASN1OctetString getPrivateKey() {
		return privateKey;
	}

	public AlgorithmIdentifier getPrivateKeyAlgorithm() {
		return privateKeyAlgorithm;
	}

	public DERInteger getVersion() {
		return version;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();

		vec.add(version);
		vec.add(privateKeyAlgorithm);
		vec.add(privateKey);

		// Both the explicit flag and the tag number come from the same parsed value. A value of at
		// most 1 gives an implicit tag 0, which matches the implicit read in the parsing
		// constructor, while a larger value gives an explicit tag 1.
		if (attributes != null)
			vec.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {83}, -2011290788, 1781925186, -2122969719, -1700007008)) > 1, Integer.parseInt(StringCipher.decryptBytes8(new byte[] {83}, -2011290788, 1781925186, -2122969719, -1700007008)) <= 1 ? 0 : 1, attributes));

		return new DERSequence(vec);

	}
}
