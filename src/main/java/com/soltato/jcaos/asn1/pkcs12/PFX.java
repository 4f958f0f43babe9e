/*
 * Models a top-level container of a version integer, a ContentInfo and an optional MacData, parsed
 * from and encoded as a SEQUENCE of two or three elements. A null macData marks the absence of a
 * MAC: the two-argument constructor sets it, a two-element sequence leaves it, and toASN1Object
 * then writes only two elements.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PFX extends ASN1Encodable {

	DERInteger version;
	ContentInfo authSafe;
	MacData macData;
	
	public PFX(int version, ContentInfo authSafe) {
		this(version, authSafe, null);
	}
	
	public PFX(int version, ContentInfo authSafe, MacData macData) {
		this.version = new DERInteger(version);
		this.authSafe = authSafe;
		this.macData = macData;
	}
	
	public PFX(ASN1Sequence seq) {
		int size = seq.size();
		// Elements are read by position, so a third element, when present, must be something
		// MacData.getInstance accepts or an IllegalArgumentException follows.
		if (size < 2 || size > 3)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes9(-815113935,
					new byte[]{}, -1341104666, -186325833, 339371263)));
		
		this.version = DERInteger.getInstance(seq.getObjectAt(0));
		this.authSafe = ContentInfo.getInstance(seq.getObjectAt(1));
		if (size == 3)
			this.macData = MacData.getInstance(seq.getObjectAt(2));
	}
	
	/**
	 * Unwraps the tagged object according to isExplicit, then parses through the Object overload.
	 */
	public static PFX getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static PFX getInstance(Object obj) {
		if (obj instanceof PFX)
			return (PFX)obj;
		
		if (obj instanceof ASN1Sequence)
			return new PFX((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes4(new byte[]{}, 326795152,
				806592631, 1645912187)));
	}
	
	
	public ContentInfo getAuthSafe() {
		return this.authSafe;
	}
	
	/**
	 * Returns null when the structure has no MAC element.
	 */
	public MacData getMacData() {
		return this.macData;
	}
	
	public DERInteger getVersion() {
		return this.version;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.version);
		seq.add(this.authSafe);
		
		if (this.macData != null)
			seq.add(this.macData);
		
		return new DERSequence(seq);
	}

}
