/*
 * Models a certificate bag: an object identifier plus a certificate carried as bytes in an OCTET
 * STRING under context tag 0. Parsing accepts only the OIDPkcs12.x509Certificate identifier, reads
 * the octets back as one ASN.1 object and turns it into a Certificate. The String constructor
 * takes any identifier and value as given, and toASN1Object wraps the value in an OCTET STRING
 * again.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.oid.OIDPkcs12;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

import unnamed.StringCipher;

public class CertBag extends ASN1Encodable {

	DERObjectIdentifier certId;
	DEREncodable certValue;
	
	public CertBag(ASN1Sequence seq) throws IOException {
		// Checks run in order: element count, then identifier, then decoding of the value, so a
		// wrong count fails before the identifier is read.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes8(new byte[]{},
					-792324838, 1766795392, 1506007851, -1403246471)));

		this.certId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		
		if (!this.certId.getId().equals(OIDPkcs12.x509Certificate))
			throw new IllegalArgumentException(Resource.getErrMsg_OnlySupported(StringCipher.decryptBytes5(1928095410,
					new byte[]{}, -1982790382, 505223290)));
		
		ASN1OctetString oct = DEROctetString.getInstance(
				DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject());
		
		// The octet string's bytes are decoded as a single ASN.1 object; a read failure surfaces
		// as the IOException declared by this constructor and by both getInstance overloads.
		this.certValue = Certificate.getInstance(new ASN1InputStream(oct.getOctets()).readObject());
	}
	
	public CertBag(String certId, DEREncodable certValue) {
		this.certId = new DERObjectIdentifier(certId);
		this.certValue = certValue;
	}
	
	public static CertBag getInstance(ASN1TaggedObject obj, boolean isExplicit) throws IOException {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static CertBag getInstance(Object obj) throws IOException {
		if (obj instanceof CertBag)
			return (CertBag)obj;
		
		if (obj instanceof ASN1Sequence)
			return new CertBag((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(1799283630,
				new byte[]{}, 1108338763, 742957060)));
	}
	
	public DERObjectIdentifier getCertId() {
		return this.certId;
	}
	
	public DEREncodable getCertValue() {
		return this.certValue;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.certId);
		
		// The tagged OCTET STRING is added only when the identifier is x509Certificate, the same
		// identifier the parsing constructor requires.
		if (this.certId.getId().equals(OIDPkcs12.x509Certificate))
			seq.add(new DERTaggedObject(0, new DEROctetString(this.certValue)));

		return new DERSequence(seq);
	}

}
