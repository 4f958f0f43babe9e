/*
 * Models a two-field ASN.1 sequence that holds a salt octet string followed by an integer
 * iteration count. An instance is built either by parsing a decoded ASN1Sequence, usually reached
 * through getInstance, or from raw salt bytes and a count. toASN1Object writes the same two fields
 * back in the same order as a DERSequence, so a parsed value re-encodes with the layout it was
 * read from.
 */
package com.soltato.jcaos.asn1.pkcs5;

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

public class PBEParameter extends ASN1Encodable {

	ASN1OctetString salt = null;
	DERInteger iterationCount = null;
	
	public PBEParameter(ASN1Sequence obj) {
		// Exactly two elements are accepted, and they are read by position: index 0 becomes the
		// salt and index 1 the count.
		if (obj.size() != 2) { throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(-911688533, 694838119, 647894865, new byte[]{}))); }
		
		salt = ASN1OctetString.getInstance(obj.getObjectAt(0));
		iterationCount = DERInteger.getInstance(obj.getObjectAt(1));
	}
	
	public PBEParameter(byte[] fSalt, int fIterationCount) {
		// Raw salts must be exactly 8 bytes here. The sequence constructor does not check salt
		// length.
		if (fSalt.length != 8) { throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength(StringCipher.decode(new byte[]{}, -1722646161, -823345800, 60789513), 8)); }
		
		salt = new DEROctetString(fSalt);
		iterationCount = new DERInteger(fIterationCount);
	}
	
	public static PBEParameter getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * Returns the argument unchanged if it is already a PBEParameter, and parses it if it is an
	 * ASN1Sequence. Anything else, null included, fails the instanceof tests and throws
	 * IllegalArgumentException.
	 */
	public static PBEParameter getInstance(Object obj) {
		if(obj instanceof PBEParameter) {
			return (PBEParameter)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new PBEParameter((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(new byte[]{}, -38438197, 1010585741)));
	}
	
	public DERInteger getIterationCount() {
		return iterationCount;
	}
	
	public ASN1OctetString getSalt() {
		return salt;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(salt);
		v.add(iterationCount);
		
		return new DERSequence(v);
	}

}
