/*
 * Holds an ordered list of ContentInfo entries and encodes it as a DER SEQUENCE. Entries come
 * either from add or from copying the elements of a parsed sequence, and get converts a stored
 * element to a ContentInfo only when it is read.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class AuthenticatedSafe extends ASN1Encodable {

	/**
	 * Backing list shared by the parsing constructor, add and toASN1Object; the order of its
	 * elements is the encoded order.
	 */
	ASN1EncodableVector authSafe = new ASN1EncodableVector();
	
	public AuthenticatedSafe() {
		
	}
	
	public AuthenticatedSafe(ASN1Sequence seq) {
		int i;
		
		for (i = 0; i < seq.size(); i++)
			authSafe.add(seq.getObjectAt(i));
	}
	
	public static AuthenticatedSafe getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static AuthenticatedSafe getInstance(Object obj) {
		if (obj instanceof AuthenticatedSafe)
			return (AuthenticatedSafe)obj;
		
		if (obj instanceof ASN1Sequence)
			return new AuthenticatedSafe((ASN1Sequence)obj);
		
		// Anything other than an AuthenticatedSafe or an ASN1Sequence is rejected with an
		// IllegalArgumentException.
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes7(-275996679, -1174918324,
				-1093900667, new byte[]{})));
	}
	
	public void add(ContentInfo contentInfo) {
		authSafe.add(contentInfo);
	}
	
	public ContentInfo get(int index) {
		return ContentInfo.getInstance(authSafe.get(index));
	}
	
	public int size() {
		return authSafe.size();
	}
	
	@Override
	public DERObject toASN1Object() {
		return new DERSequence(this.authSafe);
	}

}
