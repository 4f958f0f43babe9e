/*
 * Represents an RC2 CBC parameter sequence of an optional integer version followed by an IV octet
 * string. It can be built from a version and IV, from an IV alone, or by parsing a one- or
 * two-element ASN1Sequence. When the version is absent, the field stays null and toASN1Object
 * emits only the IV, so encoded output matches whichever form was supplied.
 */
package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class RC2_CBC_Parameter extends ASN1Encodable {
	
	DERInteger rc2ParameterVersion = null;
	ASN1OctetString iv = null;
	
	public RC2_CBC_Parameter(int version, byte[] fIv) {
		// Both raw-value constructors require an 8-byte IV. The parsing constructor does not check
		// IV length.
		if (fIv.length != 8) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength(StringCipher.decode(new byte[]{}, 1025305786, -991053457), 8));
		}
		rc2ParameterVersion = new DERInteger(version);
		iv = new DEROctetString(fIv);
	}
	
	public RC2_CBC_Parameter(ASN1Sequence obj) {
		// One element means the IV alone; two mean version then IV. Any other count is rejected.
		if (obj.size() < 1 || obj.size() > 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(new byte[]{}, 920206512, -924625480, 153514299)));
		}
		
		int index = 0;
		// For a two-element sequence the version is read first and index moves to 1. For one
		// element, index stays 0 and that element is the IV.
		if (obj.size() == 2) {
			rc2ParameterVersion = DERInteger.getInstance(obj.getObjectAt(index++));
		}
		
		iv = ASN1OctetString.getInstance(obj.getObjectAt(index));
	}
	
	/**
	 * The version is left null, so encoding this instance yields a one-element sequence holding
	 * only the IV.
	 */
	public RC2_CBC_Parameter(byte[] fIv) {
		if (fIv.length != 8) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength(StringCipher.decode(new byte[]{}, 1025305786, -991053457), 8));
		}
		iv = new DEROctetString(fIv);
	}
	
	public static RC2_CBC_Parameter getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * Null and unrelated types fall through to the IllegalArgumentException.
	 */
	public static RC2_CBC_Parameter getInstance(Object obj) {
		if (obj instanceof RC2_CBC_Parameter) {
			return (RC2_CBC_Parameter)obj;
		} else if (obj instanceof ASN1Sequence) {
			return new RC2_CBC_Parameter((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(new byte[]{}, 1186684062, 309636655, -318242110, 1481860879)));
	}

	public ASN1OctetString getIV() {
		return iv;
	}

	public DERInteger getRc2ParameterVersion() {
		return rc2ParameterVersion;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		// Example: new RC2_CBC_Parameter(iv8) encodes as SEQUENCE { iv }, while new
		// RC2_CBC_Parameter(58, iv8) encodes as SEQUENCE { 58, iv }.
		if (rc2ParameterVersion != null) {
			v.add(rc2ParameterVersion);
		}
		v.add(iv);
		
		return new DERSequence(v);
	}
	
}
