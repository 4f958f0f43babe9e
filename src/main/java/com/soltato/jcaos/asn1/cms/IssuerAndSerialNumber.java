/*
 * Pairs an issuer Name with a certificate serial number, parsed from an ASN1Sequence of exactly
 * two elements or built from a Name and a BigInteger that is wrapped as a DERInteger. toASN1Object
 * emits the issuer and then the serial number as a DER sequence, the same order the parser
 * expects.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

import unnamed.StringCipher;

public class IssuerAndSerialNumber extends ASN1Encodable {
	Name		issuer			= null;
	DERInteger	serialNumber	= null;

	public IssuerAndSerialNumber(ASN1Sequence seq) {
		// The issuer must come first and the serial number second; any other size raises
		// IllegalArgumentException.
		if( seq.size() != 2 ) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes10(1024722757, -587483565, -1363146642, new byte[]{})));
		}

		issuer = Name.getInstance(seq.getObjectAt(0));
		serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
	}
	
	public IssuerAndSerialNumber(Name issuer, BigInteger serialNumber) {
		this.issuer	 		= issuer;
		this.serialNumber	= new DERInteger(serialNumber);
	}
	
	/**
	 * An existing instance is returned as is and a sequence is parsed through the constructor; any
	 * other type, null included, fails every instanceof test and raises IllegalArgumentException.
	 */
	public static IssuerAndSerialNumber getInstance(Object o) {
		if(o instanceof IssuerAndSerialNumber)
			return (IssuerAndSerialNumber)o;
		
		if(o instanceof ASN1Sequence) {
			return new IssuerAndSerialNumber((ASN1Sequence)o);
		}
		
		throw new IllegalArgumentException(
			Resource.getErrMsg(StringCipher.decryptBytes9(-1666070774, new byte[]{}, 179511919, -1719721267, -850419102)));
	}

	public Name getIssuer() {
		return issuer;
	}

	public DERInteger getSerialNumber() {
		return serialNumber;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(issuer);
		v.add(serialNumber);
		
		return new DERSequence(v);
	}
}
