/*
 * Keeps a list of digest algorithm identifiers and encodes it as a DER SET. Elements come from a
 * parsed ASN1Set or from add calls.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class DigestAlgorithmIdentifiers extends ASN1Encodable {
	ASN1EncodableVector digestAlgIds = null;
	
	public DigestAlgorithmIdentifiers(){
		this.digestAlgIds = new ASN1EncodableVector();
	}

	public DigestAlgorithmIdentifiers(ASN1Set set){
		this.digestAlgIds = new ASN1EncodableVector();
		
		// Set elements are copied as they are; conversion to AlgorithmIdentifier is left to get.
		for(int i=0; i<set.size(); i++){
			this.digestAlgIds.add(set.getObjectAt(i));
		}
	}
	
	public static DigestAlgorithmIdentifiers getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Set.getInstance(obj, explicit));
	}
	
	public static DigestAlgorithmIdentifiers getInstance(Object obj){
		if(obj instanceof DigestAlgorithmIdentifiers) return (DigestAlgorithmIdentifiers)obj;
		if(obj instanceof ASN1Set) return new DigestAlgorithmIdentifiers((ASN1Set)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(new byte[]{}, -1430089933, -1798613579, 664164218)));
	}
	
	public void add(AlgorithmIdentifier id){
		this.digestAlgIds.add(id);
	}
	
	public AlgorithmIdentifier get(int idx){
		// Each call converts the stored element with AlgorithmIdentifier.getInstance, so a parsed
		// element is only checked when it is read.
		return AlgorithmIdentifier.getInstance(this.digestAlgIds.get(idx));
	}
	
	public int size(){
		return this.digestAlgIds.size();
	}
	
	@Override
	public DERObject toASN1Object(){
		return new DERSet(this.digestAlgIds);
	}
}
