/*
 * Holds an ordered list of entries and encodes it back as a DER sequence. The list can be filled
 * from a decoded ASN.1 sequence, from a single GeneralName, or by repeated add calls. Elements
 * copied from a sequence are stored unchanged and are converted to GeneralName only when fetched
 * through get.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class GeneralNames extends ASN1Encodable {
	ASN1EncodableVector generalNames = new ASN1EncodableVector();
	
	public GeneralNames() {
		
	}
	
	public GeneralNames(ASN1Sequence seq) {
		generalNames = new ASN1EncodableVector();
		
		// Copies every element in its original order, so an empty sequence leaves the list empty.
		for(int i = 0; i < seq.size(); i++) {
			generalNames.add(seq.getObjectAt(i));
		}
	}
	
	public GeneralNames(GeneralName generalName) {
		generalNames.add(generalName);
	}
								
	public static GeneralNames getInstance(ASN1TaggedObject obj, boolean booleanValue) {
		return getInstance(ASN1Sequence.getInstance(obj, booleanValue));
	}
	
	/**
	 * Returns the argument itself when it already is a GeneralNames and wraps an ASN1Sequence.
	 * Anything else, including null, fails the instanceof tests and raises
	 * IllegalArgumentException.
	 */
	public static GeneralNames getInstance(Object obj) {
		if(obj instanceof GeneralNames)
			return (GeneralNames)obj;
		
		if(obj instanceof ASN1Sequence)
			return new GeneralNames((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes6(-529779974, 1179433121, new byte[0], -156094021)));
	}
	
	public void add(GeneralName generalName) {
		generalNames.add(generalName);
	}
	
	public GeneralName get(int index) {
		return GeneralName.getInstance(generalNames.get(index));
	}
	
	public int size() {
		return generalNames.size();
	}
	
	@Override
	public DERObject toASN1Object() {
		return new DERSequence(generalNames);
	}
}
