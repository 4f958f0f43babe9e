/*
 * Holds a CMS EncryptedData value made of a version, the encrypted content info and optional
 * unprotected attributes. It is built either from a parsed ASN1Sequence of two or three elements
 * or directly from its parts. toASN1Object writes the fields back in parse order, adding the
 * attributes under implicit tag 1 only when they are present.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class EncryptedData extends ASN1Encodable {
	DERInteger					version;
	EncryptedContentInfo		encryptedContentInfo;
	UnprotectedAttributes		unprotectedAttrs;

	public EncryptedData(ASN1Sequence seq) {
		// Version and content info are required and the third element is the optional attribute
		// set, so any other size raises IllegalArgumentException with a format message.
		if( seq.size() < 2 || seq.size() > 3 ) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes11(-1981542175, 1263862817, -659288919, new byte[]{}, 1292173887)));
		}

		version = CMSVersion.getInstance(seq.getObjectAt(0));
		encryptedContentInfo = EncryptedContentInfo.getInstance(seq.getObjectAt(1));

		// The third element is cast to a tagged object and read implicitly with the explicit flag
		// false, so its tag number is not checked here; an untagged element makes the cast throw
		// ClassCastException.
		if( seq.size() == 3 )
			unprotectedAttrs = UnprotectedAttributes.getInstance((ASN1TaggedObject)(seq.getObjectAt(2)), false);
	}
	
	public EncryptedData( CMSVersion version,
						  EncryptedContentInfo encryptedContentInfo )
	{
		// Leaves unprotectedAttrs null, which makes toASN1Object emit only two elements.
		this(version, encryptedContentInfo, null);
	}
	
	public EncryptedData( CMSVersion version,
						  EncryptedContentInfo encryptedContentInfo,
						  UnprotectedAttributes unprotectedAttrs )
	{
		this.version				= version;
		this.encryptedContentInfo	= encryptedContentInfo;
		this.unprotectedAttrs		= unprotectedAttrs;
	}
	
	public static EncryptedData getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public static EncryptedData getInstance(Object o) {
		if(o instanceof EncryptedData)
			return (EncryptedData)o;
		
		if(o instanceof ASN1Sequence) {
			return new EncryptedData((ASN1Sequence)o);
		}
		
		throw new IllegalArgumentException(
			Resource.getErrMsg(StringCipher.decryptBytes5(-2087624929, new byte[]{}, 380844478, 1098066832)));
	}

	public EncryptedContentInfo getEncryptedContentInfo() {
		return encryptedContentInfo;
	}

	public UnprotectedAttributes getIunprotectedAttrs() {
		return unprotectedAttrs;
	}

	public DERInteger getVersion() {
		return version;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(version);
		v.add(encryptedContentInfo);
		if( unprotectedAttrs != null )
			v.add(new DERTaggedObject(false, 1, unprotectedAttrs));

		return new DERSequence(v);
	}
}
