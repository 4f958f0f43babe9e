/*
 * Builds a SingleResponse from values set through setters. generate reads every field at the
 * moment it is called, so the setters may run in any order before it. setCertID is required,
 * because generate dereferences _certID.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.CertStatus;
import com.soltato.jcaos.asn1.ocsp.RevokedInfo;
import com.soltato.jcaos.asn1.x509.CRLReason;

import java.util.Date;

public class SingleResponseGenerator {
	/**
	 * Reason codes are passed unchanged through setRevokedInto into CRLReason; 7 has no constant
	 * here.
	 */
	public final static int REVOCATION_REASON_UNSPECIFIED = 0;
	public final static int REVOCATION_REASON_KEY_COMPROMISE = 1;
	public final static int REVOCATION_REASON_CA_COMPROMISE = 2;
	public final static int REVOCATION_REASON_AFFILIATION_CHANGED = 3;
	public final static int REVOCATION_REASON_SUPERSEDED = 4;
	public final static int REVOCATION_REASON_CESSATION_OF_OPERATION = 5;
	public final static int REVOCATION_REASON_CERTIFICATE_HOLD = 6;
	public final static int REVOCATION_REASON_REMOVE_FROM_CRL = 8;
	public final static int REVOCATION_REASON_PRIVILIEGE_WITH_DRAWN = 9;
	public final static int REVOCATION_REASON_AA_COMPROMISE = 10;
	
	public final static int CERT_STATUS_GOOD = 0;
	public final static int CERT_STATUS_REVOKED = 1;
	public final static int CERT_STATUS_UNKNOWN = 2;
	
	/**
	 * The default of -1 matches neither GOOD nor UNKNOWN, so an unset status takes the revoked
	 * branch in generate.
	 */
	int _certStatus = -1;
	int _revocationReason = -1;
	
	CertID _certID = null;
	Date _revocationTime = null;
	Date _thisUpdate = null;
	Date _nextUpdate = null;
	
	public SingleResponse generate() {
		CertStatus certStatus = null;
		// For example, status 0 produces CertStatus(0). Status 1, or any value other than 0 or 2,
		// builds RevokedInfo; if setRevokedInto was never called, that gets a null time and reason
		// -1.
		if((_certStatus == CERT_STATUS_GOOD) || (_certStatus == CERT_STATUS_UNKNOWN)) {
			certStatus = new CertStatus(_certStatus);
		}
		else {	// revoked
			certStatus = new CertStatus(new RevokedInfo(_revocationTime, new CRLReason(_revocationReason)));
		}
		com.soltato.jcaos.asn1.ocsp.SingleResponse singleResponse = new com.soltato.jcaos.asn1.ocsp.SingleResponse(_certID.getASN1Objet(), certStatus, _thisUpdate, _nextUpdate, null);
		return new SingleResponse(singleResponse);
	}

	public void setCertID(CertID certID) {
		_certID = certID;
	}
	
	public void setCertStatus(int certStatus) {
		_certStatus = certStatus;
	}
	
	public void setNextUpdate(Date nextUpdate) {
		_nextUpdate = nextUpdate;
	}
	
	/**
	 * Only used when generate takes the revoked branch; otherwise these values are ignored.
	 */
	public void setRevokedInto(Date revocationTime, int revocationReason) {
		_revocationTime = revocationTime;
		_revocationReason = revocationReason;
	}
	
	public void setThisUpdate(Date thisUpdate) {
		_thisUpdate = thisUpdate;
	}
	
	
}
