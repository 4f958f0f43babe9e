/*
 * Models the EncryptedVID sequence of context-tagged fields, where version [0] and vidHashAlg [1]
 * are optional and tags [2] to [4] are required. The parsing constructor walks the elements in tag
 * order with a running index, and toASN1Object reverses that walk. It leaves out the version when
 * it is absent or zero, and the hash algorithm when it is null. getVersion fills in the default 0,
 * so a version that was never set, or was left out of the encoding, reads back the same way.
 */
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * EncryptedVID ::= SEQUENCE { <br>
 * &nbsp;&nbsp;ver [0] EXPLICIT INTEGER DEFAULT 0, <br>
 * &nbsp;&nbsp;vidHashAlg [1] EXPLICIT AlgorithmIdentifier OPTIONAL, <br>
 * &nbsp;&nbsp;vidEncAlg [2] EXPLICIT AlgorithmIdentifier, <br>
 * &nbsp;&nbsp;certID [3] EXPLICIT IssuerAndSerialNumber, <br>
 * &nbsp;&nbsp;encryptedVID [4] EXPLICIT OCTET STRING <br>
 * }
 * 
 *
 */
public class EncryptedVID extends ASN1Encodable {

	DERInteger version;
	AlgorithmIdentifier vidHashAlg;
	AlgorithmIdentifier vidEncAlg;
	IssuerAndSerialNumber certID;
	ASN1OctetString encryptedVID;

	/**
	 * len starts at the element count and drops by one for each field consumed. idx advances only
	 * when a tag matches, so an absent optional field leaves the same element to be tested against
	 * the next tag. For a four-element input tagged 1, 2, 3, 4, the version check fails, tags 1 to
	 * 4 each match, and len ends at 0. Every element is cast to DERTaggedObject before its tag is
	 * read.
	 */
	public EncryptedVID(ASN1Sequence seq) {
		int len = seq.size();
		int idx = 0;
		DERTaggedObject to = (DERTaggedObject)seq.getObjectAt(idx);
		
		if (to.getTagNo() == 0) {
			version = DERInteger.getInstance((DERTaggedObject)seq.getObjectAt(idx++), true);
			len--;
		}
		
		to = (DERTaggedObject)seq.getObjectAt(idx);
		
		if (to.getTagNo() == 1) {
			vidHashAlg = AlgorithmIdentifier.getInstance((DERTaggedObject)seq.getObjectAt(idx++), true);
			len--;
		}
		
		to = (DERTaggedObject)seq.getObjectAt(idx);
		
		if (to.getTagNo() == 2) {
			vidEncAlg = AlgorithmIdentifier.getInstance((DERTaggedObject)seq.getObjectAt(idx++), true);
			len--;
		} else
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo(StringCipher.decryptBytes11(-1573953846, 1726334806, 319675298, new byte[] {}, 694544299), 2));
		
		to = (DERTaggedObject)seq.getObjectAt(idx);
		
		if (to.getTagNo() == 3) {
			certID = IssuerAndSerialNumber.getInstance((DERTaggedObject)seq.getObjectAt(idx++), true);
			len--;
		} else
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo(StringCipher.decryptBytes9(-176918233, new byte[] {}, -2040602386, 167156331, 1160436607), 3));
		
		to = (DERTaggedObject)seq.getObjectAt(idx);
		
		if (to.getTagNo() == 4) {
			encryptedVID = ASN1OctetString.getInstance((DERTaggedObject)seq.getObjectAt(idx++), true);
			len--;
		} else
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo(StringCipher.decryptBytes11(-395130905, -192422774, 1836313856, new byte[] {}, 1220213004), 4));
		
		// A nonzero remainder means elements were left over after tag 4 (a six-element input, for
		// example, ends with len 1), and such input is rejected.
		if (len !=0)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes12(-1757287830, 922924012, -556702847, -1016173415, new byte[] {})));
	}

	/**
	 * No version is set, so the encoding leaves out tag 0 and getVersion reports 0; passing null
	 * for vidHashAlg leaves out tag 1.
	 */
	public EncryptedVID(AlgorithmIdentifier vidHashAlg, AlgorithmIdentifier vidEncAlg, IssuerAndSerialNumber certID, byte[] encryptedVID) {
		this.vidHashAlg = vidHashAlg;
		this.vidEncAlg = vidEncAlg;
		this.certID = certID;
		this.encryptedVID = new DEROctetString(encryptedVID);
	}
	
	public static EncryptedVID getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return new EncryptedVID(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	public static EncryptedVID getInstance(Object obj) {
		if (obj instanceof EncryptedVID)
			return (EncryptedVID)obj;
		else if (obj instanceof ASN1Sequence)
			return new EncryptedVID((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(-506174733, new byte[] {}, -211787580)));
	}
	
	public IssuerAndSerialNumber getCertID() {
		return certID;
	}

	public ASN1OctetString getEncryptedVID() {
		return encryptedVID;
	}

	public DERInteger getVersion() {
		return version == null? new DERInteger(0) : version;
	}

	public AlgorithmIdentifier getVidEncAlg() {
		return vidEncAlg;
	}

	public AlgorithmIdentifier getVidHashAlg() {
		return vidHashAlg;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();
		
		// Version 0 is the DEFAULT and is left out, in line with DER's rule that default values
		// are not encoded.
		if (version != null && version.getValue().intValue() != 0)
			vec.add(new DERTaggedObject(0, version));
		
		if (vidHashAlg != null)
			vec.add(new DERTaggedObject(1, vidHashAlg));
		
		vec.add(new DERTaggedObject(2, vidEncAlg));
		vec.add(new DERTaggedObject(3, certID));
		vec.add(new DERTaggedObject(4, encryptedVID));
		
		return new DERSequence(vec);
	}

}
