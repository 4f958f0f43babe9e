/*
 * Represents a content-type identifier with optional content under context tag 0, parsed from a
 * one- or two-element SEQUENCE and written back as a SEQUENCE. getInstance accepts an existing
 * instance or an ASN1Sequence, and the tagged-object overload first unwraps a sequence.
 */
package com.soltato.jcaos.asn1.cms;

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

import unnamed.StringDecoder;

public class ContentInfo extends ASN1Encodable{
	DERObjectIdentifier contentType = null;
	DEREncodable content = null;
	
	public ContentInfo(ASN1Sequence seq){
		// Only sizes 1 and 2 pass; an empty sequence or one with three elements throws before any
		// element is read.
		if(seq.size() < 1 || seq.size() > 2){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringDecoder.decode(-1756440039, -147251310, 1829891336, new byte[]{})));
		}
		
		this.contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		if(seq.size() == 2){
			// The second element is cast to DERTaggedObject for the tag check, so an element that
			// is not tagged raises ClassCastException; a tag such as [1] is rejected.
			DERTaggedObject outTagged = (DERTaggedObject)seq.getObjectAt(1);
			if(outTagged.getTagNo() != 0){
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo(StringDecoder.decode(-1509393683, new byte[]{}, 192207783, 411315605, 247045400), 0));
			}
			ASN1TaggedObject tagged = (ASN1TaggedObject) seq.getObjectAt(1);
			// The inner object is stored without further conversion, so its type is whatever the
			// tag carried.
			this.content = tagged.getObject();
		}
	}
	
	public ContentInfo(String contentType, DEREncodable content){
		this.contentType = new DERObjectIdentifier(contentType);
		this.content = content;
	}
	
	public static ContentInfo getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static ContentInfo getInstance(Object obj){
		if(obj instanceof ContentInfo)	return (ContentInfo)obj;
		if(obj instanceof ASN1Sequence)	return new ContentInfo((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(239384219, new byte[]{}, -1744790296, 492029722)));
	}
	
	public DEREncodable getContent(){
		return this.content;
	}
	
	public DERObjectIdentifier getContentType(){
		return this.contentType;
	}
	
	@Override
	public DERObject toASN1Object(){
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.contentType);
		// The content is placed under tag 0, the position and number the parsing constructor
		// expects for element 1.
		v.add(new DERTaggedObject(0, this.content));
		
		return new DERSequence(v);
	}

}
