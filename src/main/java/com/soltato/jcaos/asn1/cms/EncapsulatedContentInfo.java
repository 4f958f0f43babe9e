/*
 * Describes encapsulated content as a content-type identifier plus optional bytes held as an OCTET
 * STRING under context tag 0. Parsing accepts a one- or two-element SEQUENCE and unwraps the
 * tagged octet string explicitly, while encoding writes the identifier followed by the tagged
 * content.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class EncapsulatedContentInfo extends ASN1Encodable {
	DERObjectIdentifier eContentType = null;
	ASN1OctetString eContent = null;
	
	public EncapsulatedContentInfo(ASN1Sequence seq){
		// Size 1 leaves eContent null; size 2 requires the content to be present under tag 0.
		if(seq.size() < 1 || seq.size() > 2){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringDecoder.decode(881417860, -561818789, 886592234, new byte[]{})));
		}
		this.eContentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		if(seq.size() == 2){
			// A second element that is not a DERTaggedObject raises ClassCastException from this
			// cast, and a tag number other than 0 throws.
			DERTaggedObject tagged = (DERTaggedObject)seq.getObjectAt(1);
			if(tagged.getTagNo() != 0){
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo(StringDecoder.decode(-1454231414, new byte[]{}, 1234377544), 0));
			}
			// The true flag reads the tag as explicit, so the octet string is the object nested
			// inside the tag rather than the tag's own contents.
			this.eContent = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(1), true);
		}
	}
	
	public EncapsulatedContentInfo(String eContentType, byte[] eContent){
		this.eContentType = new DERObjectIdentifier(eContentType);
		// Building from bytes always sets eContent, so these instances encode two elements.
		this.eContent = new DEROctetString(eContent);
	}
	
	public static EncapsulatedContentInfo getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static EncapsulatedContentInfo getInstance(Object obj){
		if(obj instanceof EncapsulatedContentInfo) return (EncapsulatedContentInfo)obj;
		if(obj instanceof ASN1Sequence) return new EncapsulatedContentInfo((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(374918125, new byte[]{}, -92560361)));
	}
	
	public ASN1OctetString getEContent(){
		return this.eContent;
	}
	
	public DERObjectIdentifier getEContentType(){
		return this.eContentType;
	}
	
	@Override
	public DERObject toASN1Object(){
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.eContentType);
		// The content goes under tag 0, the tag number the parsing constructor checks.
		v.add(new DERTaggedObject(0, this.eContent));
		
		return new DERSequence(v);
	}

}
