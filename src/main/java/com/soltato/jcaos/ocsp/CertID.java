package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.util.ByteUtil;
import java.math.BigInteger;

/**
 * The CertID of request
 */
public class CertID
{
	protected com.soltato.jcaos.asn1.ocsp.CertID getASN1Objet() { return _certID; }
	
	/**
	 * Compare the other CertID with this CertID
	 * @return true if equals, otherwise false
	 */
	public boolean equals(CertID rhs) {
		if(!getHashAlg().equals(rhs.getHashAlg())) return false;
		if(!ByteUtil.equals(getIssuerNameHash(), rhs.getIssuerNameHash())) return false;
		if(!ByteUtil.equals(getIssuerKeyHash(), rhs.getIssuerKeyHash())) return false;
		if(!getSerialNumber().equals(rhs.getSerialNumber())) return false;
		return true;
	}
	
	/**
	 * Encoded a value of CertID
	 * @return encoded a value of CertID
	 */
	public byte[] getEncoded() {
		return _certID.getDEREncoded();
	}

	/**
	 * Returns an identifier of the cryptographic algorithm used to generate the hash of issuerKeyHash and issuerNameHash
	 * @return an identifier of the cryptographic algorithm used to generate the hash of issuerKeyHash and issuerNameHash
	 */
	public String getHashAlg() {
		return _certID.getHashAlgorithm().getString();
	}

	/**
	 * Returns the hash of the issuer's public key of certificate
	 * @return the hash of the issuer's public key of certificate
	 */
	public byte[] getIssuerKeyHash() {
		return _certID.getIssuerKeyHash().getOctets();
	}

	/**
	 * Returns the hash of the issuer's name of certificate
	 * @return the hash of the issuer's name of certificate
	 */
	public byte[] getIssuerNameHash() {
		return _certID.getIssuerNameHash().getOctets();
	}

	/**
	 * Returns a serial number of certificate
	 * @return the serial number of certificate
	 */
	public BigInteger getSerialNumber() {
		return _certID.getSerialNumber().getValue();
	}

	protected CertID(com.soltato.jcaos.asn1.ocsp.CertID asn1Objet) {
		_certID = asn1Objet;
	}

	com.soltato.jcaos.asn1.ocsp.CertID _certID = null;
}
