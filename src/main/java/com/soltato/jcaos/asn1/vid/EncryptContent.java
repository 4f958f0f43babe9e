/*
 * Pairs a VID with a random value held as a BIT STRING. It is either parsed from a two-element
 * sequence, with element 0 read as VID and element 1 as a bit string, or built from a VID and raw
 * bytes. toASN1Object writes the two fields in that same order.
 */
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * SEQUENCE { <br>
 * &nbsp;&nbsp;vid VID, <br>
 * &nbsp;&nbsp;randomNum BIT STRING <br>
 * }
 * 
 *
 */
public class EncryptContent extends ASN1Encodable {

	VID vid = null;
	DERBitString randomNum = null;
	
	public EncryptContent(ASN1Sequence seq) {
		// Exactly two elements are required; any other count throws IllegalArgumentException
		// before either field is set.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes5(-1765146560, new byte[] {}, -460961884, -338967900)));
		
		vid = VID.getInstance(seq.getObjectAt(0));
		randomNum = DERBitString.getInstance(seq.getObjectAt(1));
	}

	public EncryptContent(VID vid, byte[] rand) {
		this.vid = vid;
		this.randomNum = new DERBitString(rand);
	}
	
	/**
	 * Unlike getInstance(Object), this always builds a new instance from the unwrapped sequence.
	 */
	public static EncryptContent getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return new EncryptContent(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	public static EncryptContent getInstance(Object obj) {
		if (obj instanceof EncryptContent)
			return (EncryptContent)obj;
		else if (obj instanceof ASN1Sequence)
			return new EncryptContent((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes1(new byte[] {}, -193242180, -1135401519)));
	}

	public DERBitString getRandomNum() {
		return randomNum;
	}

	public VID getVid() {
		return vid;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();
		
		vec.add(vid);
		vec.add(randomNum);
		
		return new DERSequence(vec);
	}

}
