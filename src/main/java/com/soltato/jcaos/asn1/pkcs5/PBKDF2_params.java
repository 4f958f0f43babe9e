/*
 * Decodes and encodes a sequence of a salt and an iteration count, followed by an optional key
 * length and an optional pseudo-random function identifier. The salt is stored in one of two
 * fields, depending on whether it arrived as an octet string or as an AlgorithmIdentifier. The
 * optional trailing elements are told apart by their ASN.1 type rather than by position.
 * toASN1Object writes back only the fields that are set, so an absent key length or prf stays
 * absent.
 */
package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PBKDF2_params extends ASN1Encodable {
	
	ASN1OctetString salt_specified = null;
	AlgorithmIdentifier salt_otherSource = null;	// AlgorithmIdentifier
	DERInteger iterationCount = null;
	DERInteger keyLength = null;
	AlgorithmIdentifier prf = null;
	
	public PBKDF2_params(ASN1Sequence obj) {
		// The two mandatory elements plus up to two optional ones give the range of 2 to 4.
		if (obj.size() < 2 || obj.size() > 4) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(-26879734, -658265160, new byte[]{}, 1058282682)));
		}
		
		int iIndex = 0;
		// leftObj counts the optional elements that have not yet been matched. It must reach zero
		// by the end, or the sequence is rejected.
		int leftObj = obj.size() - 2;
		
		DEREncodable temp;
		
		temp = obj.getObjectAt(iIndex++);
		// An element that is not an octet string is handed to AlgorithmIdentifier.getInstance as
		// the alternative salt source.
		if (temp instanceof ASN1OctetString) {
			salt_specified = ASN1OctetString.getInstance(temp);
		} else {
			salt_otherSource = AlgorithmIdentifier.getInstance(temp);
		}
		
		iterationCount = DERInteger.getInstance(obj.getObjectAt(iIndex++));
		
		if (leftObj > 0) {
			temp = obj.getObjectAt(iIndex);
			// An integer in the third slot is taken as the key length, and index advances so the
			// prf check looks at the next element.
			if (temp instanceof DERInteger) {
				keyLength = DERInteger.getInstance(obj.getObjectAt(iIndex++));
				leftObj--;
			}
		}
		// Example: with [octet, int, seq], the key-length check sees a seq and skips, then this
		// branch takes it as prf. With [octet, int, seq, int], prf takes index 2, leftObj stays 1
		// and the constructor throws.
		if (leftObj > 0) {
			temp = obj.getObjectAt(iIndex);
			if (temp instanceof ASN1Sequence) {
				prf = AlgorithmIdentifier.getInstance(obj.getObjectAt(iIndex));
				leftObj--;
			}
		}
		
		if (leftObj != 0) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(-26879734, -658265160, new byte[]{}, 1058282682)));
		}
	}
	
	/**
	 * Only the salt and count are set, so the encoded form has two elements and getPrf reports the
	 * default.
	 */
	public PBKDF2_params(byte[] fSalt, int fIterationCount) {
		salt_specified = new DEROctetString(fSalt);
		iterationCount = new DERInteger(fIterationCount);
	}
	
	public static PBKDF2_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	public static PBKDF2_params getInstance(Object obj) {
		if(obj instanceof PBKDF2_params) {
			return (PBKDF2_params)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new PBKDF2_params((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(1888779440, -820076688, -694482836, -50176724, new byte[]{})));
	}

	public DERInteger geKeyLength() {
		return keyLength;
	}

	public DERInteger getIterationCount() {
		return iterationCount;
	}

	public AlgorithmIdentifier getPrf() {
		// When no prf was decoded, a new hmacWithSHA1 identifier with NULL parameters is returned
		// on each call. The field itself stays null, so toASN1Object still omits it.
		if (prf == null) {
			return new AlgorithmIdentifier(OIDAlgorithm.id_hmacWithSHA1, new DERNull());
		} else {
			return prf;
		}
	}

	public AlgorithmIdentifier getSalt_otherSource() {
		return salt_otherSource;
	}

	public ASN1OctetString getSalt_specified() {
		return salt_specified;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		// salt_specified takes precedence. The alternative source is written only when no
		// octet-string salt is held.
		v.add((salt_specified != null) ? salt_specified : salt_otherSource);
		v.add(iterationCount);
		if (keyLength != null)	v.add(keyLength);
		if (prf != null)		v.add(prf);
		
		return new DERSequence(v);
	}
	
}
