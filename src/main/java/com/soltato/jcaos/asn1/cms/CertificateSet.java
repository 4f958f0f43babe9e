/*
 * Collects certificate choice elements in a vector and encodes them as a DER SET. The vector is
 * filled either by copying the elements of a parsed ASN1Set or by add calls after the no-argument
 * constructor.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class CertificateSet extends ASN1Encodable {
	/**
	 * Initialised at declaration, so both constructors start from an empty, non-null vector.
	 */
	ASN1EncodableVector certSet = new ASN1EncodableVector();
	
	public CertificateSet(){}
	
	public CertificateSet(ASN1Set set){
		for(int i=0; i<set.size(); i++){
			this.certSet.add(set.getObjectAt(i));
		}
	}
	
	public static CertificateSet getInstance(ASN1TaggedObject obj, boolean explicit){
		return getInstance(ASN1Set.getInstance(obj, explicit));
	}
	
	public static CertificateSet getInstance(Object obj){
		if(obj instanceof CertificateSet)	return (CertificateSet)obj;
		if(obj instanceof ASN1Set)	return new CertificateSet((ASN1Set)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(-1941236382, -1077216961, 600513708, new byte[]{}, -824605650)));
	}
	
	public void add(CertificateChoices cert){
		this.certSet.add(cert);
	}
	
	/**
	 * Elements copied from a parsed set are stored as raw ASN.1 objects; each get call converts
	 * one, returning an existing CertificateChoices unchanged or building a new one from a
	 * sequence.
	 */
	public CertificateChoices get(int idx){
		return CertificateChoices.getInstance(this.certSet.get(idx));
	}
	
	public int size(){
		return this.certSet.size();
	}
	
	@Override
	public DERObject toASN1Object(){
		return new DERSet(this.certSet);
	}

}
