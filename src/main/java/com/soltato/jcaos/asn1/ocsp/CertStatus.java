/*
 * Represents the CHOICE of a certificate's OCSP status, stored as a tag number plus its content:
 * an ASN.1 NULL for good (0) and unknown (2), and a RevokedInfo for revoked (1). getInstance maps
 * a tagged object's number to that content, and toASN1Object writes the content back implicitly
 * tagged with the same number.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class CertStatus extends ASN1Encodable implements ASN1Choice {

	static final int CERT_STAT_GOOD = 0;
	static final int CERT_STAT_REVOKED = 1;
	static final int CERT_STAT_UNKNOWN = 2;

	int tag = 0;
	DEREncodable certStatus = null;
	
	public CertStatus(int tag) {
		// Revoked needs a RevokedInfo, so this NULL-content constructor refuses tag 1; other
		// numbers are taken without a range check.
		if( tag == 1 )
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes11(1792429160, 1058932318, -211184763, new byte[]{}, -1402079714)));

		this.tag = tag;
		certStatus = new DERNull();
	}
	public CertStatus(int tag, ASN1Encodable o) {
		this.tag = tag;
		certStatus = o;
	}
	public CertStatus(RevokedInfo info) {
		tag = CERT_STAT_REVOKED;
		certStatus = info;
	}

	public static CertStatus getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	public static CertStatus getInstance(Object obj) {
		if (obj instanceof CertStatus)
			return (CertStatus) obj;

		if (obj instanceof ASN1TaggedObject) {
			ASN1TaggedObject tagObj = (ASN1TaggedObject)obj;
			switch(tagObj.getTagNo()) {
				case CERT_STAT_GOOD:
					return new CertStatus(tagObj.getTagNo(), new DERNull());
				case CERT_STAT_REVOKED:
					// The revoked content is read with implicit tagging, matching the implicit tag
					// used when encoding.
					return new CertStatus(tagObj.getTagNo(), RevokedInfo.getInstance(tagObj, false));
				case CERT_STAT_UNKNOWN:
					return new CertStatus(tagObj.getTagNo(), new DERNull());
			}
		}
		
		// Tag numbers other than 0, 1 and 2, and objects that are neither a CertStatus nor tagged,
		// end here.
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes4(-1465071815, 1073661834, 1399913742, new byte[]{})));
	}

	public DEREncodable getStatus() {
		return certStatus;
	}
    public int getTag() {
		return tag;
	}

    @Override
    public DERObject toASN1Object() {
    	return new DERTaggedObject(false, tag, certStatus);
    }
}
