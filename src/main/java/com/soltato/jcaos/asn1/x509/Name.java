/*
 * Wraps a name held as an RDNSequence, built either directly or from a decoded ASN.1 sequence, and
 * encodes it by delegating to that sequence. getName returns the stored value typed only as
 * DEREncodable.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class Name extends ASN1Encodable implements ASN1Choice {
	DEREncodable name = null;
	
	public Name(RDNSequence seq) {
		name = seq;
	}
	
	public static Name getInstance(ASN1TaggedObject object, boolean value) {
		// The tagged object's inner value is cast to ASN1Sequence, so any other content throws
		// ClassCastException.
		return getInstance((ASN1Sequence)object.getObject());
	}
	
	/**
	 * Returns an existing Name unchanged and wraps an ASN1Sequence through RDNSequence. Any other
	 * argument, including null, throws IllegalArgumentException.
	 */
	public static Name getInstance(Object obj) {
		if(obj instanceof Name)
			return (Name)obj;
		
		if(obj instanceof ASN1Sequence)
			return new Name(RDNSequence.getInstance(obj));
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[0], -1913049360, -2141195421, 351452626, -981229757)));
	}
	
	public DEREncodable getName() {
		return name;
	}
	
	@Override
	public DERObject toASN1Object() {
		// The cast holds because the only constructor stores an RDNSequence.
		return ((RDNSequence)name).toASN1Object();
	}
}
