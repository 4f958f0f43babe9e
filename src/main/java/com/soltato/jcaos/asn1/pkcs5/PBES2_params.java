/*
 * Holds a pair of AlgorithmIdentifiers: first a key derivation function, then an encryption
 * scheme. The pair is filled either from a decoded two-element ASN1Sequence or directly from
 * caller-supplied identifiers. getInstance dispatches between an existing instance and a sequence
 * to parse, and toASN1Object emits the pair as a DERSequence in the order the parser expects.
 */
package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PBES2_params extends ASN1Encodable {

	AlgorithmIdentifier keyDerivationFunc = null;
	AlgorithmIdentifier encryptionScheme = null;
	
	public PBES2_params(ASN1Sequence obj) {
		// Any count other than two is rejected before either element is read. Index 0 is always
		// taken as the key derivation function and index 1 as the encryption scheme.
		if (obj.size() != 2) { throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(1228920168, 19986763, new byte[]{}, 1791344644))); }
		
		keyDerivationFunc = AlgorithmIdentifier.getInstance(obj.getObjectAt(0));
		encryptionScheme = AlgorithmIdentifier.getInstance(obj.getObjectAt(1));
	}
	
	/**
	 * The identifiers are stored as given, with no checks on either one.
	 */
	public PBES2_params(AlgorithmIdentifier fKeyDerivationFunc, AlgorithmIdentifier fEncryptionScheme) {
		keyDerivationFunc = fKeyDerivationFunc;
		encryptionScheme = fEncryptionScheme;
	}
	
	public static PBES2_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * Null and unrelated types both reach the throw, because instanceof is false for null.
	 */
	public static PBES2_params getInstance(Object obj) {
		if(obj instanceof PBES2_params) {
			return (PBES2_params)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new PBES2_params((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(1816169895, new byte[]{}, -510257897, 1564482777)));
	}

	public AlgorithmIdentifier getEncryptionScheme() {
		return encryptionScheme;
	}

	public AlgorithmIdentifier getKeyDerivationFunc() {
		return keyDerivationFunc;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		// This order must mirror the parsing constructor so that an encoded value reads back with
		// its fields in the same slots.
		v.add(keyDerivationFunc);
		v.add(encryptionScheme);
		
		return new DERSequence(v);
	}
	
}
