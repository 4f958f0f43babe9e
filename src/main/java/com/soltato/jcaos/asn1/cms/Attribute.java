/*
 * Holds an attribute made of an object identifier and a list of values, read from or written as a
 * two-element SEQUENCE whose second element is a SET of those values. getInstance returns an
 * existing Attribute unchanged or parses an ASN1Sequence, and toASN1Object rebuilds the same
 * SEQUENCE shape.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class Attribute extends ASN1Encodable{
	DERObjectIdentifier attrType = null;
	ASN1EncodableVector attrValues = null;
	
	/**
	 * Element 0 must convert to an object identifier and element 1 to a set; any length other than
	 * 2 is rejected before either element is read.
	 */
	public Attribute(ASN1Sequence seq){
		if(seq.size() != 2){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringDecoder.decode(-1266130987, 2080266280, new byte[]{}, -1916542137, -760959643)));
		}
		
		this.attrType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.attrValues = new ASN1EncodableVector();
		
		ASN1Set set = ASN1Set.getInstance(seq.getObjectAt(1));
		
		// Each set element is copied into a new vector; an empty set gives an empty vector rather
		// than null.
		for(int i=0; i<set.size(); i++){
			this.attrValues.add(set.getObjectAt(i));
		}
	}
	
	public Attribute(String attrType, ASN1EncodableVector attrValues){
		this.attrType = new DERObjectIdentifier(attrType);
		// The caller's vector is stored by reference, so items added to it later also appear in
		// this attribute's encoding.
		this.attrValues = attrValues;
	}
	
	public static Attribute getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static Attribute getInstance(Object obj){
		if(obj instanceof Attribute) return (Attribute)obj;
		if(obj instanceof ASN1Sequence) return new Attribute((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(-1918335908, 1219198472, new byte[]{}, 990876491)));
	}
	
	public DERObjectIdentifier getAttrType(){
		return this.attrType;
	}
	
	public ASN1EncodableVector getAttrValues(){
		return this.attrValues;
	}
	
	@Override
	public DERObject toASN1Object(){
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.attrType);
		v.add(new DERSet(this.attrValues));
		
		return new DERSequence(v);
	}

}
