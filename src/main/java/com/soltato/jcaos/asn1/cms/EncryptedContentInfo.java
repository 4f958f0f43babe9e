/*
 * Holds a content-type identifier, the content encryption algorithm and optional encrypted bytes.
 * These are parsed from a two- or three-element SEQUENCE and encoded back in that order. The
 * encrypted bytes sit under context tag 0 with implicit tagging on both the parsing and the
 * encoding path, so a decoded instance re-encodes in the same form.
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
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class EncryptedContentInfo extends ASN1Encodable {
	DERObjectIdentifier contentType = null;
	AlgorithmIdentifier contentEncryptionAlgorithm = null;
	ASN1OctetString encryptedContent = null;
	
	public EncryptedContentInfo(ASN1Sequence seq){
		// Two elements mean there is no encrypted content, and three mean it sits at index 2;
		// sizes such as 1 or 4 throw.
		if(seq.size() < 2 || seq.size() > 3 ){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringDecoder.decode(717831887, 1168771730, -1878752847, 879249793, new byte[]{})));
		}
		this.contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.contentEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		if(seq.size() == 3){
			// The false flag reads the tag as implicit, so the tag's own contents are taken as the
			// octet string; a third element that is not an ASN1TaggedObject raises
			// ClassCastException from the cast.
			this.encryptedContent = ASN1OctetString.getInstance((ASN1TaggedObject) seq.getObjectAt(2), false);
		}
	}
	
	/**
	 * encryptedContent stays null, so toASN1Object writes only the identifier and the algorithm.
	 */
	public EncryptedContentInfo(String contentType, AlgorithmIdentifier contentEncryptionAlgorithm){
		this.contentType = new DERObjectIdentifier(contentType);
		this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
	}
	
	public EncryptedContentInfo(String contentType, AlgorithmIdentifier contentEncryptionAlgorithm, byte[] encryptedContent){
		this.contentType = new DERObjectIdentifier(contentType);
		this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
		// A null array leaves the field null, giving the same two-element encoding as the
		// two-argument constructor.
		if(encryptedContent != null){
			this.encryptedContent = new DEROctetString(encryptedContent);
		}
	}
	
	public static EncryptedContentInfo getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static EncryptedContentInfo getInstance(Object obj){
		if(obj instanceof EncryptedContentInfo) return (EncryptedContentInfo)obj;
		if(obj instanceof ASN1Sequence) return new EncryptedContentInfo((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(-1478415247, -1116033879, 971580321, new byte[]{})));
	}
	
	public AlgorithmIdentifier getContentEncryptionAlgorithm(){
		return this.contentEncryptionAlgorithm;
	}
	
	public DERObjectIdentifier getContentType(){
		return this.contentType;
	}
	
	public ASN1OctetString getEncryptedContent(){
		return this.encryptedContent;
	}
	
	@Override
	public DERObject toASN1Object(){
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.contentType);
		v.add(this.contentEncryptionAlgorithm);
		if(this.encryptedContent != null){
			// The false flag writes tag 0 implicitly, which matches the false flag used when
			// parsing.
			v.add(new DERTaggedObject(false, 0, this.encryptedContent));
		}
		
		return new DERSequence(v);
	}

}
