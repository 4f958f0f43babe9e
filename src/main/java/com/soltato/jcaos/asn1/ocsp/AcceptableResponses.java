/*
 * Keeps an ordered list of object identifiers, built empty and filled with add or copied from a
 * parsed SEQUENCE, and encodes it back as a SEQUENCE in the same order. Both add overloads append
 * without checking for duplicates.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class AcceptableResponses extends ASN1Encodable {

	ASN1EncodableVector acceptableResponses = null;

	public AcceptableResponses() {
		acceptableResponses = new ASN1EncodableVector();
	}
	public AcceptableResponses(ASN1Sequence acceptableResponses) {
		// Elements are copied as they are, with no type check; get converts an entry to an
		// identifier only when it is read.
		this.acceptableResponses = new ASN1EncodableVector();
		for (int i = 0; i < acceptableResponses.size(); i++ )
			this.acceptableResponses.add(acceptableResponses.getObjectAt(i));
	}

	public static AcceptableResponses getInstance(ASN1TaggedObject obj, boolean explicit) {
		// The tagged form unwraps the sequence and then goes through the Object overload, which
		// wraps it in a new instance.
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	public static AcceptableResponses getInstance(Object obj) {
		if (obj instanceof AcceptableResponses)
			return (AcceptableResponses) obj;

		// A null argument fails both instanceof tests and reaches the exception.
		if (obj instanceof ASN1Sequence)
			return new AcceptableResponses((ASN1Sequence) obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes4(923154796, 2010066111, -1664622582, new byte[]{})));
	}

	public void add(DERObjectIdentifier oid) {
		this.acceptableResponses.add(oid);
	}
	public void add(String oidNumber) {
		this.acceptableResponses.add(new DERObjectIdentifier(oidNumber));
	}

    public DERObjectIdentifier get(int idx) {
		return DERObjectIdentifier.getInstance(acceptableResponses.get(idx));
	}

	public int size() {
		return this.acceptableResponses.size();
	}

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(acceptableResponses);
    }
}
