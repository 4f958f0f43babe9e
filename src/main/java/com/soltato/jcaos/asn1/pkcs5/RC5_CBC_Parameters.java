/*
 * Builds, parses and re-encodes the RC5 CBC parameter sequence described in the class
 * documentation, with the IV optional. The value constructors enforce the allowed version, round
 * count and block size, and drop a null or empty IV. The sequence constructor checks only the
 * element count and reads each field by position. getInstance chooses between passing an instance
 * through and parsing a sequence, and toASN1Object writes the fields back in declaration order,
 * adding the IV only when present.
 */
package com.soltato.jcaos.asn1.pkcs5;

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

/**
 * <pre>
 *   RC5-CBC-Parameters ::= SEQUENCE {
 *    version              INTEGER {v1(16)} (v1),
 *    rounds               INTEGER (8..127),
 *    blockSizeInBits      INTEGER (64 | 128),
 *    iv                   OCTET STRING OPTIONAL
 *   }
 * </pre>
 */
public class RC5_CBC_Parameters {
	
	DERInteger version = null;
	DERInteger rounds = null;
	DERInteger blockSizeInBits = null;
	ASN1OctetString iv = null;
	
	public RC5_CBC_Parameters(int fVersion, int fRounds, int fBlockSizeInBits) {
		// Delegates with a null IV, so the IV is left unset and omitted from the encoding.
		this(fVersion, fRounds, fBlockSizeInBits, null);
	}
	
	public RC5_CBC_Parameters(int fVersion, int fRounds, int fBlockSizeInBits, byte[] fIv) {
		// Checks run in the order version, rounds, block size, so the first failing argument
		// decides which error is thrown. Example: (16, 12, 96) passes the first two checks and
		// fails on block size.
		if (fVersion != 16) { throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(1159233692, -1149292064, -418484930, new byte[]{}, 1779165754))); }
		if (fRounds < 8 || fRounds > 127) { throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(1662662433, 1131558183, -1053134087, new byte[]{}))); }
		if (fBlockSizeInBits != 64 && fBlockSizeInBits != 128) {
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(-92746990, new byte[]{}, -62357515, 1626580749, 312483455)));
		}
		
		version = new DERInteger(fVersion);
		rounds = new DERInteger(fRounds);
		blockSizeInBits = new DERInteger(fBlockSizeInBits);
		// A zero-length IV is treated like null. For example, (16, 12, 64, new byte[0]) leaves iv
		// null and encodes as three elements.
		if (fIv != null && fIv.length != 0) {
			iv = new DEROctetString(fIv);
		}
	}
	
	public RC5_CBC_Parameters(ASN1Sequence obj) {
		// Only the element count is checked here. Version, rounds and block size are read by
		// position without the range checks applied in the value constructor.
		if (obj.size() < 3 || obj.size() > 4) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decode(1247422129, 1219966378, -1882163620, -1237054903, new byte[]{})));
		}
		
		version = DERInteger.getInstance(obj.getObjectAt(0));
		rounds = DERInteger.getInstance(obj.getObjectAt(1));
		blockSizeInBits = DERInteger.getInstance(obj.getObjectAt(2));
		// A fourth element, when present, is always taken as the IV.
		if (obj.size() == 4) {
			iv = DEROctetString.getInstance(obj.getObjectAt(3));
		}
	}
	
	public static RC5_CBC_Parameters getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * Null and any other type reach the IllegalArgumentException.
	 */
	public static RC5_CBC_Parameters getInstance(Object obj) {
		if (obj instanceof RC5_CBC_Parameters) {
			return (RC5_CBC_Parameters)obj;
		} else if (obj instanceof ASN1Sequence) {
			return new RC5_CBC_Parameters((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decode(-2143058766, -1889313001, new byte[]{}, 891367781, -767168011)));
	}

	public DERInteger getBlockSizeInBits() {
		return blockSizeInBits;
	}

	public ASN1OctetString getIV() {
		return iv;
	}

	public DERInteger getRounds() {
		return rounds;
	}

	public DERInteger getVersion() {
		return version;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(version);
		v.add(rounds);
		v.add(blockSizeInBits);
		// Omitting a null IV keeps output to three elements, matching the three-element form the
		// parsing constructor accepts.
		if (iv != null)	v.add(iv);
		
		return new DERSequence(v);
	}
	
}
