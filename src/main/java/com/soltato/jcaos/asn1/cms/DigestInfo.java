/*
 * Pairs a digest algorithm identifier with the digest bytes held as an OCTET STRING. It is parsed
 * from and encoded as a two-element SEQUENCE, algorithm first.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class DigestInfo extends ASN1Encodable {
	AlgorithmIdentifier digestAlgorithm = null;
	ASN1OctetString digest = null;
	
	public DigestInfo(ASN1Sequence seq){
		// Exactly two elements are required; a sequence of one or three elements throws.
		if(seq.size() != 2){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringDecoder.decode(new byte[]{}, -95394395, 1415297244, -1071986427)));
		}
		
		// Element 0 becomes the algorithm identifier and element 1 the octet string, the same
		// order toASN1Object writes them.
		this.digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		this.digest = DEROctetString.getInstance(seq.getObjectAt(1));
	}
	
	public DigestInfo(AlgorithmIdentifier digestAlgorithm, byte[] digest){
		this.digestAlgorithm = digestAlgorithm;
		// The raw bytes are wrapped in a DEROctetString here, so getDigest returns the ASN.1
		// wrapper rather than the array.
		this.digest = new DEROctetString(digest);
	}
	
	public static DigestInfo getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static DigestInfo getInstance(Object obj){
		if(obj instanceof DigestInfo)	return (DigestInfo)obj;
		if(obj instanceof ASN1Sequence)	return new DigestInfo((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(396377284, new byte[]{}, -844866236, 1845044023, -1891182518)));
	}
	
	public ASN1OctetString getDigest(){
		return this.digest;
	}
	
	public AlgorithmIdentifier getDigestAlgorithm(){
		return this.digestAlgorithm;
	}
	
	@Override
	public DERObject toASN1Object(){
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.digestAlgorithm);
		v.add(this.digest);
		
		return new DERSequence(v);
	}

}
