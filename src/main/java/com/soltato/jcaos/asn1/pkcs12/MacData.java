/*
 * Holds a DigestInfo, a salt octet string and an optional iteration count, parsed from and written
 * to a SEQUENCE of two or three elements. An iteration count of 1 is represented by a null field;
 * both constructors can produce it, and getIterations and toASN1Object interpret it.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.DigestInfo;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class MacData extends ASN1Encodable {
	DigestInfo mac;
	ASN1OctetString macSalt;
	DERInteger iterations;
	
	public MacData(ASN1Sequence seq) {
	    int size = seq.size();
		// Only sizes 2 and 3 pass, and the first two elements are read by position.
		if (size < 2 || size > 3)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes10(1482880797,
					1567895049, new byte[]{}, 910852389, 1893345152)));
		
		this.mac = DigestInfo.getInstance(seq.getObjectAt(0));
		this.macSalt = DEROctetString.getInstance(seq.getObjectAt(1));
		
		if (size == 3)
			this.iterations = DERInteger.getInstance(seq.getObjectAt(2));
	}
	
	/**
	 * Passing 1 leaves iterations null, so new MacData(mac, seed, 1) encodes two elements and,
	 * once parsed back, getIterations still reports 1; any other value, including 0 or a negative
	 * one, is stored and encoded.
	 */
	public MacData(DigestInfo mac, byte[] seed, int iterations) {
		this.mac = mac;
		this.macSalt = new DEROctetString(seed);
		
		if (iterations != 1)
			this.iterations = new DERInteger(iterations);
	}
	
	public static MacData getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static MacData getInstance(Object obj) {
		if (obj instanceof MacData)
			return (MacData)obj;
		
		if (obj instanceof ASN1Sequence)
			return new MacData((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(-121319215,
				new byte[]{}, 537368196, 1962818807)));
	}
	
	public DERInteger getIterations() {
		// Builds a fresh DERInteger(1) on each call when the count was absent or defaulted, rather
		// than caching it.
		if (this.iterations == null)
			return new DERInteger(1);
		
		return this.iterations;
	}
	
	public DigestInfo getMac() {
		return this.mac;
	}
	
	public ASN1OctetString getMacSalt() {
		return this.macSalt;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector seq = new ASN1EncodableVector();
		
		seq.add(this.mac);
		seq.add(this.macSalt);
		// iterations is optional and left out when it is the default of 1
		if (this.iterations != null)
			seq.add(this.iterations);
		
		return new DERSequence(seq);
	}

}
