/*
 * Models a two-field bag of an object identifier and a value, read from and written to a SEQUENCE
 * whose second element holds the value under context tag 0. The sequence constructor and
 * toASN1Object mirror each other, and getInstance routes other input to the parser.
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

public class CRLBag extends ASN1Encodable {
	DERObjectIdentifier crlId;
	DEREncodable crlValue;
	
	public CRLBag(ASN1Sequence seq) {
		// Exactly two elements are accepted; a sequence of one or three elements throws
		// IllegalArgumentException before any field is set.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes3(-890045077,
					-394052430, new byte[]{})));
		
		this.crlId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The value is stored without its tag, so toASN1Object has to add tag 0 again.
		this.crlValue = DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject();
	}
	
	public CRLBag(DERObjectIdentifier crlId, DEREncodable crlValue) {
		this.crlId = crlId;
		this.crlValue = crlValue;
	}
	
	/**
	 * Unwraps the tagged object to a sequence according to isExplicit, then goes through the
	 * Object overload.
	 */
	public static CRLBag getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static CRLBag getInstance(Object obj) {
		if (obj instanceof CRLBag)
			return (CRLBag)obj;
		
		if (obj instanceof ASN1Sequence)
			return new CRLBag((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[]{}, 323035721,
				-1114227691, 1866951721, -1494578456)));
	}
	
	public DERObjectIdentifier getCrlId() {
		return this.crlId;
	}
	
	public DEREncodable getCrlValue() {
		return this.crlValue;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.crlId);
		seq.add(new DERTaggedObject(0, this.crlValue));
		
		return new DERSequence(seq);
	}

}
