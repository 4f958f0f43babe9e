/*
 * Models a bag of a secret type identifier and a secret value under context tag 0, read from and
 * written to a SEQUENCE of exactly two elements. The parsing constructor strips the tag and
 * toASN1Object adds tag 0 back, while the second constructor stores both fields as given.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class SecretBag extends ASN1Encodable {
	DERObjectIdentifier secretTypeId;
	DEREncodable secretValue;
	
	public SecretBag(ASN1Sequence seq) {
		// Any size other than 2 throws IllegalArgumentException before the fields are read.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes11(2042363696,
					-107307073, 1100915938, new byte[]{}, -1671405339)));
		
		this.secretTypeId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.secretValue = DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject();
	}
	
	public SecretBag(DERObjectIdentifier secretTypeId, DEREncodable secretValue) {
		this.secretTypeId = secretTypeId;
		this.secretValue = secretValue;
	}
	
	/**
	 * Unwraps the tagged object according to isExplicit, then parses through the Object overload.
	 */
	public static SecretBag getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * Returns the argument itself when it is already a SecretBag, parses an ASN1Sequence into a
	 * new bag and rejects anything else with IllegalArgumentException.
	 */
	public static SecretBag getInstance(Object obj) {
		if (obj instanceof SecretBag)
			return (SecretBag)obj;
		
		if (obj instanceof ASN1Sequence)
			return new SecretBag((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(568292116,
				new byte[]{}, 118498655)));
	}

	public DERObjectIdentifier getSecretTypeId() {
		return this.secretTypeId;
	}
	
	public DEREncodable getSecretValue() {
		return this.secretValue;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.secretTypeId);
		seq.add(new DERTaggedObject(0, this.secretValue));
		
		return new DERSequence(seq);
	}
}
