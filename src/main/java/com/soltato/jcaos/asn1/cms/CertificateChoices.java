/*
 * Wraps one certificate as a choice element, built directly from a Certificate or parsed from an
 * ASN1Sequence through Certificate.getInstance.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class CertificateChoices extends ASN1Encodable implements ASN1Choice {
	DEREncodable cert = null;
	
	public CertificateChoices(Certificate cert){
		this.cert = cert;
	}
	
	public static CertificateChoices getInstance(ASN1TaggedObject obj, boolean explicit){
		// The tagged object's inner object is cast to ASN1Sequence, so any other inner type raises
		// ClassCastException here.
		return getInstance((ASN1Sequence)obj.getObject());
	}
	
	public static CertificateChoices getInstance(Object obj){
		if(obj instanceof CertificateChoices)	return (CertificateChoices)obj;
		if(obj instanceof Certificate)	return new CertificateChoices((Certificate)obj);
		if(obj instanceof ASN1Sequence)	return new CertificateChoices(Certificate.getInstance((ASN1Sequence)obj));
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(-1858962123, new byte[]{}, -949280953, 1227353417, 1376153866)));
	}
	
	public DEREncodable getCert(){
		return this.cert;
	}
	
	@Override
	public DERObject toASN1Object(){
		// Encoding delegates to the wrapped certificate; the cast matches the only constructor,
		// which takes a Certificate.
		return ((Certificate)this.cert).toASN1Object();
	}

}
