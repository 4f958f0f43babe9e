/*
 * Models a bag of an identifier, a value held under context tag 0 and an optional set of
 * attributes, parsed from and encoded as a SEQUENCE of two or three elements. The attributes live
 * in an ASN1EncodableVector that is null when absent, and toASN1Object builds a DERSet from it on
 * each call. SafeContents.get relies on getInstance to rebuild a bag from each stored sequence.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class SafeBag extends ASN1Encodable {

	DERObjectIdentifier bagId;
	DEREncodable bagValue;
	/**
	 * Null and empty differ: null leaves out the attribute SET, while an empty vector, whether
	 * passed in or read from an empty parsed SET, encodes an empty SET as a third element.
	 */
	ASN1EncodableVector bagAttributes;

	public SafeBag(ASN1Sequence seq) {
	    int size = seq.size();
		if (size < 2 || size > 3)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes6(-1067921836,
					2051079122, new byte[]{}, 731823826)));
		
		this.bagId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The value is kept without its tag; toASN1Object wraps it in tag 0 again.
		this.bagValue = DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject();
		if (size == 3) {
		    int i;
		    ASN1Set attrs;
		    
			this.bagAttributes = new ASN1EncodableVector();
			attrs = DERSet.getInstance(seq.getObjectAt(2));
			for (i = 0; i < attrs.size(); i++)
				this.bagAttributes.add(attrs.getObjectAt(i));
		}
	}

	public SafeBag(String bagId, DEREncodable bagValue) {
		this(bagId, bagValue, null);
	}

	public SafeBag(String bagId, DEREncodable bagValue, ASN1EncodableVector bagAttributes) {
		this.bagId = new DERObjectIdentifier(bagId);
		this.bagValue = bagValue;
		this.bagAttributes = bagAttributes;
	}
	
	public static SafeBag getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static SafeBag getInstance(Object obj) {
		if (obj instanceof SafeBag)
			return (SafeBag)obj;
		
		if (obj instanceof ASN1Sequence)
			return new SafeBag((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes12(702003091, 1658719191,
				-420232382, 1029611986, new byte[]{})));
	}

	/**
	 * Returns the stored vector itself, so attributes added to it appear in the next toASN1Object
	 * result; null means no attributes.
	 */
	public ASN1EncodableVector getAttributes() {
		return this.bagAttributes;
	}
	
	public DERObjectIdentifier getBagId() {
		return this.bagId;
	}
	
	public DEREncodable getBagValue() {
		return this.bagValue;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.bagId);
		seq.add(new DERTaggedObject(0, this.bagValue));
		if (this.bagAttributes != null)
			seq.add(new DERSet(this.bagAttributes));
		
		return new DERSequence(seq);
	}
	
}
