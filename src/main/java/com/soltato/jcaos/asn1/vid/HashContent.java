/*
 * Pairs a PrintableString identifier with a random value held as a BIT STRING. Instances are
 * parsed from a two-element sequence or built from a Java string and raw bytes. toASN1Object
 * writes the identifier first and the random value second, the same order in which the parsing
 * constructor reads them.
 */
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * SEQUENCE { <br>
 * &nbsp;&nbsp;idn PrintableString, <br>
 * &nbsp;&nbsp;randomNum BIT STRING <br>
 * }
 * 
 *
 */
public class HashContent extends ASN1Encodable {

	DERPrintableString idn = null;
	DERBitString randomNum = null;

	public HashContent(ASN1Sequence seq) {
		// Any element count other than 2 throws IllegalArgumentException; element 0 must convert
		// to a printable string and element 1 to a bit string.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes9(898052764, new byte[] {}, 2133258766, -907087176, 1670585846)));

		idn = DERPrintableString.getInstance(seq.getObjectAt(0));
		randomNum = DERBitString.getInstance(seq.getObjectAt(1));
	}
	
	/**
	 * The string is wrapped in a DERPrintableString and the bytes in a DERBitString, so the
	 * getters return those wrappers.
	 */
	public HashContent(String idn, byte[] rand) {
		this.idn = new DERPrintableString(idn);
		this.randomNum = new DERBitString(rand);
	}

	/**
	 * Always creates a new instance from the sequence unwrapped according to isExplicit.
	 */
	public static HashContent getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return new HashContent(ASN1Sequence.getInstance(obj, isExplicit));
	}

	public static HashContent getInstance(Object obj) {
		if (obj instanceof HashContent)
			return (HashContent)obj;
		else if (obj instanceof ASN1Sequence)
			return new HashContent((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes4(new byte[] {}, -1705448176, 1693339354, -277948895)));
	}

	public DERPrintableString getIdn() {
		return idn;
	}

	public DERBitString getRandomNum() {
		return randomNum;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();

		vec.add(idn);
		vec.add(randomNum);

		return new DERSequence(vec);
	}
}
