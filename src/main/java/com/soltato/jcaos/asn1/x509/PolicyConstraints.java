/*
 * Holds two optional integers and writes the present ones back into a DER sequence. The values are
 * either set through constructors or read from a sequence of context-tagged elements with tags 0
 * and 1, in that order. Getters return null for an absent field.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PolicyConstraints extends ASN1Encodable {
	DERInteger requireExplicitPolicy = null;
	DERInteger inhibitPolicyMapping = null;
	
	public PolicyConstraints(int requireExplicitPolicy) {
		this.requireExplicitPolicy = new DERInteger(requireExplicitPolicy);
	}
	
	public PolicyConstraints(int requireExplicitPolicy, int inhibitPolicyMapping) {
		this.requireExplicitPolicy = new DERInteger(requireExplicitPolicy);
		this.inhibitPolicyMapping = new DERInteger(inhibitPolicyMapping);
	}
	
	/**
	 * count holds the number of unread elements and nTagNo the index of the next one. Each field
	 * is taken only if the next element carries its tag, and it is read implicitly. For example, a
	 * single element tagged 1 skips the first check, sets inhibitPolicyMapping and ends with count
	 * 0. Elements tagged 1 then 0, or more than two elements, leave count above 0 and throw. An
	 * empty sequence leaves both fields null, and a non-tagged element throws ClassCastException.
	 */
	public PolicyConstraints(ASN1Sequence obj) {
		int count = 0;
		
		count = obj.size();
		int nTagNo = 0;
		
		if(count > 0 && ((DERTaggedObject)obj.getObjectAt(nTagNo)).getTagNo() == 0) {
			requireExplicitPolicy = DERInteger.getInstance((DERTaggedObject)obj.getObjectAt(nTagNo), false);
			count--;
			nTagNo++;
		}
		
		if(count > 0 && ((DERTaggedObject)obj.getObjectAt(nTagNo)).getTagNo() == 1) {
			inhibitPolicyMapping = DERInteger.getInstance((DERTaggedObject)obj.getObjectAt(nTagNo), false);
			count--;
		}
		
		if(count != 0)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes2(-1543367254, new byte[0], -148082193)));
	}
	
	public static PolicyConstraints getInstance(Object obj) {
		if(obj instanceof PolicyConstraints)
			return (PolicyConstraints)obj;
		
		if(obj instanceof ASN1Sequence)
			return new PolicyConstraints((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[0], 1241442931, 1582770060, -588714170, 1403709473)));
	}
	
	public DERInteger getInhibitPolicyMapping() {
		return inhibitPolicyMapping;
	}
	
	public DERInteger getRequireExplicitPolicy() {
		return requireExplicitPolicy;
	}
	
	@Override
	public DERObject toASN1Object() {
		// Fields are appended in the order the parser expects. Each explicit flag and tag number
		// comes from a comparison on a parsed value rather than from a literal.
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		if(requireExplicitPolicy != null)
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes10(-299487917, 403624226, new byte[] { 10 }, 1391458358, -1387587077)) > 1, Integer.parseInt(StringCipher.decryptBytes10(-299487917, 403624226, new byte[] { 10 }, 1391458358, -1387587077)) > 1 ? 1 : 0, requireExplicitPolicy));

		if(inhibitPolicyMapping != null)
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes10(-299487917, 403624226, new byte[] { 10 }, 1391458358, -1387587077)) > 1, Integer.parseInt(StringCipher.decryptBytes12(-1963362320, -1906776363, 130166471, -867365470, new byte[] { 59 })) > 0 ? 1 : 0, inhibitPolicyMapping));

		return new DERSequence(v);
	}
}
