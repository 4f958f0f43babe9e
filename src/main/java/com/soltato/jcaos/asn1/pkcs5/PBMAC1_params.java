/*
 * Holds a pair of AlgorithmIdentifiers: first a key derivation function, then a message
 * authentication scheme. The pair comes either from a decoded two-element ASN1Sequence or from
 * identifiers passed in directly. getInstance either passes an existing instance through or parses
 * a sequence, and toASN1Object writes both identifiers back as a DERSequence in the same order the
 * parser reads them.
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

public class PBMAC1_params extends ASN1Encodable {

	AlgorithmIdentifier keyDerivationFunc = null;
	AlgorithmIdentifier messageAuthScheme = null;
	
	public PBMAC1_params(ASN1Sequence obj) {
		// The length is checked before any element is read. Index 0 is then always the key
		// derivation function and index 1 the authentication scheme.
		if (obj.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(2133560092, new byte[]{}, 570521265, 879845605, 989475561)));
		}
		keyDerivationFunc = AlgorithmIdentifier.getInstance(obj.getObjectAt(0));
		messageAuthScheme = AlgorithmIdentifier.getInstance(obj.getObjectAt(1));
	}
	
	/**
	 * Both arguments are stored as given, without validation.
	 */
	public PBMAC1_params(AlgorithmIdentifier fKeyDerivationFunc, AlgorithmIdentifier fMessageAuthScheme) {
		keyDerivationFunc = fKeyDerivationFunc;
		messageAuthScheme = fMessageAuthScheme;
	}
	
	public static PBMAC1_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * Null and any type other than these two fail both instanceof tests and throw
	 * IllegalArgumentException.
	 */
	public static PBMAC1_params getInstance(Object obj) {
		if(obj instanceof PBMAC1_params) {
			return (PBMAC1_params)obj;
		} else if(obj instanceof ASN1Sequence){
			return new PBMAC1_params((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(-234254842, new byte[]{}, -664164201, -647241059)));
	}

	public AlgorithmIdentifier getKeyDerivationFunc() {
		return keyDerivationFunc;
	}
	
	public AlgorithmIdentifier getMessageAuthScheme() {
		return messageAuthScheme;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		// This order must match the parsing constructor so that encoded values decode back into
		// the same fields.
		v.add(keyDerivationFunc);
		v.add(messageAuthScheme);
		
		return new DERSequence(v);
	}
	
}
