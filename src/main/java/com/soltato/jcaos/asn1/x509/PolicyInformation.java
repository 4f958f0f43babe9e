/*
 * Pairs a policy object identifier with an optional list of qualifier entries. The list stays null
 * until a qualifier exists: the two-argument constructor creates it only for non-empty input, and
 * addPolicyQualifierInfo creates it on first use. toASN1Object writes the identifier first and
 * then, when the list exists, the qualifiers as a nested sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PolicyInformation extends ASN1Encodable {
	DERObjectIdentifier policyIdentifier = null;
	ASN1EncodableVector policyQualifiers = null;
	
	/**
	 * Accepts one or two elements: the identifier, then optionally a sequence of qualifiers that
	 * is copied one by one. A present but empty qualifier sequence still creates an empty list, so
	 * it is written back as an empty nested sequence.
	 */
	public PolicyInformation(ASN1Sequence obj) {
		if(obj.size() < 1 || obj.size() > 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes5(519787767, new byte[0], 1514240206, 1949390626)));
		
		policyIdentifier = DERObjectIdentifier.getInstance(obj.getObjectAt(0));
		
		if(obj.size() == 2) {
			policyQualifiers = new ASN1EncodableVector();
			ASN1Sequence seq = ASN1Sequence.getInstance(obj.getObjectAt(1));
			
			for(int i = 0; i < seq.size(); i++)
				policyQualifiers.add(seq.getObjectAt(i));
		}
	}
	
	/**
	 * When obj is empty the list stays null and the loop runs zero times. A null obj throws
	 * NullPointerException at the size call.
	 */
	public PolicyInformation(DERObjectIdentifier policyIdentifier, ASN1Sequence obj) {
		this.policyIdentifier = policyIdentifier;
		
		if(obj.size() > 0)
			policyQualifiers = new ASN1EncodableVector();
		
		for(int i = 0; i < obj.size(); i++)
			policyQualifiers.add(obj.getObjectAt(i));
	}
	
	public PolicyInformation(String oid) {
		this.policyIdentifier = new DERObjectIdentifier(oid);
	}
	
	public static PolicyInformation getInstance(Object obj) {
		if(obj instanceof PolicyInformation)
			return (PolicyInformation)obj;
		
		if(obj instanceof ASN1Sequence)
			return new PolicyInformation((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes6(-397219009, -2092730215, new byte[0], -1245593037)));
	}
	
	public void addPolicyQualifierInfo(PolicyQualifierInfo info) {
		if(policyQualifiers == null)
			policyQualifiers = new ASN1EncodableVector();
		
		policyQualifiers.add(info);
	}
	
	public DERObjectIdentifier getPolicyIdentifier() {
		return policyIdentifier;
	}
	
	/**
	 * Requires at least one qualifier to be present, because with none the list is null and the
	 * get call throws NullPointerException.
	 */
	public PolicyQualifierInfo getPolicyQualifierInfo(int index) {
		return PolicyQualifierInfo.getInstance(policyQualifiers.get(index));
	}
	
	/**
	 * Builds a new DERSequence over the list on each call, or returns null when there are no
	 * qualifiers.
	 */
	public ASN1Sequence getPolicyQualifiers() {
		if(policyQualifiers != null)
			return new DERSequence(policyQualifiers);
		
		return null;
	}
	
	public int getPolicyQualifiersSize() {
		// With no list, the result is chosen between 0 and 1 by a comparison on a parsed value.
		if(policyQualifiers == null)
			return Integer.parseInt(StringCipher.decryptBytes11(56336829, -1317319339, 1138671950, new byte[] { -66 })) <= 1 ? 0 : 1;

		return policyQualifiers.size();
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(policyIdentifier);
		if(policyQualifiers != null)
			v.add(new DERSequence(policyQualifiers));
		
		return new DERSequence(v);
	}
}
