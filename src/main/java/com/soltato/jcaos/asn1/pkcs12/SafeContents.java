/*
 * Holds an ordered list of bags and encodes it as a DER SEQUENCE, the same way AuthenticatedSafe
 * handles ContentInfo entries.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class SafeContents extends ASN1Encodable {

	/**
	 * Holds SafeBag objects from add and raw elements from the parsing constructor side by side;
	 * get converts them on read.
	 */
	ASN1EncodableVector safeContents = new ASN1EncodableVector();
	
	public SafeContents() {
		
	}
	
	public SafeContents(ASN1Sequence seq) {
		int i;
		
		for (i = 0; i < seq.size(); i++)
			safeContents.add(seq.getObjectAt(i));
	}
	
	public static SafeContents getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static SafeContents getInstance(Object obj) {
		if (obj instanceof SafeContents)
			return (SafeContents)obj;
		
		if (obj instanceof ASN1Sequence)
			return new SafeContents((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes12(-1258309667, 1848472221,
				903699694, -1814829590, new byte[]{})));
	}
	
	public void add(SafeBag safeBag) {
		this.safeContents.add(safeBag);
	}
	
	/**
	 * For a stored raw sequence, SafeBag.getInstance parses a new bag on every call, so changes to
	 * the returned bag are not kept in this list; a bag stored through add comes back as the same
	 * object.
	 */
	public SafeBag get(int index) {
		return SafeBag.getInstance(this.safeContents.get(index));
	}
	
	public int size() {
		return this.safeContents.size();
	}
	
	@Override
	public DERObject toASN1Object() {
		return new DERSequence(this.safeContents);
	}

}
