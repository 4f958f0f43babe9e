/*
 * Read-only view over an ASN.1 SingleResponse that exposes the certificate ID, the status tag,
 * update times and revocation details. The revocation getters first require the status tag to be
 * 1, the value SingleResponseGenerator uses for revoked.
 */
package com.soltato.jcaos.ocsp;

import java.text.ParseException;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.ocsp.RevokedInfo;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;
import unnamed.StringCipher;

public class SingleResponse {
	com.soltato.jcaos.asn1.ocsp.SingleResponse _singleResponse = null;
	
	protected SingleResponse(com.soltato.jcaos.asn1.ocsp.SingleResponse singleResponse) {
		_singleResponse = singleResponse;
	}
	
	protected com.soltato.jcaos.asn1.ocsp.SingleResponse getASN1Object() {
		return _singleResponse;
	}
	
	public CertID getCertID() {
		return new CertID(_singleResponse.getCertID());
	}

	/**
	 * The status is the tag of the CertStatus choice, so 0, 1 or 2 correspond to the CERT_STATUS
	 * constants in SingleResponseGenerator.
	 */
	public int getCertStatus() {
		return _singleResponse.getCertStatus().getTag();
	}
	
	public byte[] getEncoded() {
		return _singleResponse.getDEREncoded();
	}

	/**
	 * Returns null when nextUpdate is absent; ParseException comes from converting the stored
	 * time.
	 */
	public Date getNextUpdate() throws ParseException {
		if(_singleResponse.getNextUpdate() == null) {
			return null;
		}
		return _singleResponse.getNextUpdate().getDate();
	}

	/**
	 * Throws for any status other than 1. Returns -1 when the revoked entry has no reason, the
	 * same value SingleResponseGenerator uses as its unset default.
	 */
	public int getRevocationReason() throws ParsingException {
		if(_singleResponse.getCertStatus().getTag() != 1) {
			throw new ParsingException(Resource.getErrMsg(unnamed.StringCipher.decryptBytes12(-1455205483, 1456785837, 1179592022, 1623974676, new byte[] {})));
		}
		DEREnumerated revocationReason = RevokedInfo.getInstance(_singleResponse.getCertStatus().getStatus()).getRevocationReason();
		if(revocationReason == null) {
			return -1;
		}
		return revocationReason.getValue().intValue();
	}

	public Date getRevocationTime() throws ParseException, ParsingException {
		if(_singleResponse.getCertStatus().getTag() != 1) {
			throw new ParsingException(Resource.getErrMsg(unnamed.StringCipher.decryptBytes12(-1455205483, 1456785837, 1179592022, 1623974676, new byte[] {})));
		}
		// Unlike the reason, the revocation time is not checked for null before conversion.
		return RevokedInfo.getInstance(_singleResponse.getCertStatus().getStatus()).getRevocationTime().getDate();
	}

	/**
	 * thisUpdate is not null-checked.
	 */
	public Date getThisUpdate() throws ParseException {
		return _singleResponse.getThisUpdate().getDate();
	}
	
}
