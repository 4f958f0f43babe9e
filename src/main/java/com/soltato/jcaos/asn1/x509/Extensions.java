/*
 * Holds an ordered list of certificate or CRL extensions, encoded as a SEQUENCE OF Extension,
 * along with OID constants for looking up entries. Entries either come from add as Extension
 * objects or are copied raw from a parsed ASN1Sequence. Both kinds share one vector, and each read
 * through get(int) passes the stored element through Extension.getInstance.
 * get(DERObjectIdentifier) is built on get(int) and size, scanning linearly for a matching extnID.
 * toASN1Object writes the vector back in its stored order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**

<pre>
TBSCertificate ::= SEQUENCE {
  version           [0] EXPLICIT Version DEFAULT v1,
  serialNumber      CertificateSerialNumber,
  signature         AlgorithmIdentifier,
  issuer            Name,
  validity          Validity,
  subject           Name,
  subjectPublicKeyInfo SubjectPublicKeyInfo,
  issuerUniqueID  [1] IMPLICIT UniqueIdentifier OPTIONAL,
                      -- If present, version must be v2 or v3
  subjectUniqueID [2] IMPLICIT UniqueIdentifier OPTIONAL,
                      -- If present, version must be v2 or v3
  extensions      [3] EXPLICIT Extensions OPTIONAL
                      -- If present, version must be v3
}

Extensions  ::=  SEQUENCE OF Extension

Extension  ::=  SEQUENCE {
  extnID      OBJECT IDENTIFIER,
  critical    BOOLEAN DEFAULT FALSE,
  extnValue   OCTET STRING
}
</pre>
 */

public class Extensions extends ASN1Encodable {
	/**
	 * Each constant is built once, at class load, from a string returned by StringCipher, and can
	 * be passed to get(DERObjectIdentifier) to find an entry by its extnID.
	 */
	public static final DERObjectIdentifier AuthoritykeyIdentifier = new DERObjectIdentifier(StringCipher.decryptBytes9(933836562, new byte[] {}, 2128618597, 192579148, -1610821087));
	public static final DERObjectIdentifier SubjectkeyIdentifier = new DERObjectIdentifier(StringCipher.decryptBytes5(-1854862646, new byte[] {}, -835459299, 473118106));
	public static final DERObjectIdentifier KeyUsage = new DERObjectIdentifier(StringCipher.decryptBytes12(-774560716, -489634977, 720038919,  -1619774349, new byte[] {}));
	public static final DERObjectIdentifier PrivateKeyUsagePeriod = new DERObjectIdentifier(StringCipher.decryptBytes6(-246268565, -1094563723, new byte[] {}, 2017143310));
	public static final DERObjectIdentifier CertificatePolicies = new DERObjectIdentifier(StringCipher.decryptBytes3(-536134871, 657475768, new byte[] {}));
	public static final DERObjectIdentifier PolicyMappings = new DERObjectIdentifier(StringCipher.decryptBytes11(1960493252, 1764943097, 269841532, new byte[] {}, 926246738));
	public static final DERObjectIdentifier SubjectAltName = new DERObjectIdentifier(StringCipher.decryptBytes11(837136086, -527230566, 1781683256, new byte[] {}, 376054420));
	public static final DERObjectIdentifier IssuerAltName = new DERObjectIdentifier(StringCipher.decryptBytes5(1361672620, new byte[] {}, 1163525311, 327624799));
	public static final DERObjectIdentifier SubjectDirectoryAttributes = new DERObjectIdentifier(StringCipher.decryptBytes6(940752099, -377887299, new byte[] {}, 39435277));
	public static final DERObjectIdentifier BasicConstraints = new DERObjectIdentifier(StringCipher.decryptBytes11(601472535, 734442903, -103179411, new byte[] {}, -608306869));
	public static final DERObjectIdentifier NameConstraints = new DERObjectIdentifier(StringCipher.decryptBytes12(-1269967608, 185332657, 1042094207, 1556053090, new byte[] {}));
	public static final DERObjectIdentifier PolicyConstraints = new DERObjectIdentifier(StringCipher.decryptBytes8(new byte[] {}, 156086301, -794411357, 45992622, 1942352782));
	public static final DERObjectIdentifier CRLDistributionPoints = new DERObjectIdentifier(StringCipher.decryptBytes6(452613593, -413646265, new byte[] {}, 1463616032));
	public static final DERObjectIdentifier ExtKeyUsage = new DERObjectIdentifier(StringCipher.decryptBytes9(544910847, new byte[] {}, 585555011, 35970699, 1498280405));
	public static final DERObjectIdentifier InhibitAnyPolicy = new DERObjectIdentifier(StringCipher.decryptBytes4(new byte[] {}, -535970028, -2034297496, 903205280));
	public static final DERObjectIdentifier FreshestCRL = new DERObjectIdentifier(StringCipher.decryptBytes2(-2033308826, new byte[] {}, 1410610046));
	public static final DERObjectIdentifier CRLNumber = new DERObjectIdentifier(StringCipher.decryptBytes10(1317669247, 553181739, new byte[] {}, 885994566, 1130876117));
	public static final DERObjectIdentifier IssuingDistributionPoint = new DERObjectIdentifier(StringCipher.decryptBytes2(1360549875, new byte[] {}, 75682987));
	public static final DERObjectIdentifier DeltaCRLIndicator = new DERObjectIdentifier(StringCipher.decryptBytes11(-39944969, 2138720640, -928330224, new byte[] {}, -836363409));
	public static final DERObjectIdentifier CRLReasons = new DERObjectIdentifier(StringCipher.decryptBytes6(-1150974567, -816366185, new byte[] {}, 143473496));
	public static final DERObjectIdentifier CertificateIssuer = new DERObjectIdentifier(StringCipher.decryptBytes5(-503185378, new byte[] {}, -1349469280, -1567644512));
	public static final DERObjectIdentifier HoldInstructionCode = new DERObjectIdentifier(StringCipher.decryptBytes12(-431586724, -613947504, 1129475399, 1188464651, new byte[] {}));
	public static final DERObjectIdentifier InvalidityDate = new DERObjectIdentifier(StringCipher.decryptBytes2(965438419, new byte[] {}, -901134513));
	public static final DERObjectIdentifier AuthorityInfoAccess = new DERObjectIdentifier(StringCipher.decryptBytes11(-79676140, -1871987165, 1121908146, new byte[] {}, 633406381));
	public static final DERObjectIdentifier SubjectInfoAccess = new DERObjectIdentifier(StringCipher.decryptBytes4(new byte[] {}, -1885069303, 776739990, 1821895646));
	public static final DERObjectIdentifier OCSP_Nonce = new DERObjectIdentifier(StringCipher.decryptBytes11(-640375900, -228040514, -1181726628, new byte[] {}, -243387720));
	public static final DERObjectIdentifier OCSP_Response = new DERObjectIdentifier(StringCipher.decryptBytes1(new byte[] {}, 1221724740, -775551241));

	/**
	 * Both constructors replace the null with a fresh vector, so methods can use it without a null
	 * check.
	 */
	ASN1EncodableVector extensions = null;

	public Extensions() {
		extensions = new ASN1EncodableVector();
	}
	
	/**
	 * Elements are copied unconverted; a malformed entry is only detected later, when get(int)
	 * turns it into an Extension.
	 */
	public Extensions(ASN1Sequence seq) {
		this.extensions = new ASN1EncodableVector();
		for(int i=0;i<seq.size();i++) {
			this.extensions.add(seq.getObjectAt(i));
		}
	}
	
	/**
	 * The explicit flag is passed through to ASN1Sequence.getInstance, which unwraps the tag as
	 * the caller requests.
	 */
	public static Extensions getInstance(ASN1TaggedObject tObj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(tObj, explicit));
	}
	
	/**
	 * Null and any object that is neither an Extensions nor an ASN1Sequence reach the exception
	 * below.
	 */
	public static Extensions getInstance(Object obj) {
		if(obj instanceof Extensions) {
			return (Extensions) obj;
		}
		
		if(obj instanceof ASN1Sequence) {
			return new Extensions((ASN1Sequence)obj);
		} else {
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes3(-1168019092, 1426535766, new byte[] {})));
		}
	}
	
	/**
	 * Appends with no check for an existing entry with the same extnID, so duplicates are kept and
	 * encoded.
	 */
	public void add(Extension extn) {
		this.extensions.add(extn);
	}
	
	/**
	 * A raw sequence element is turned into a new Extension on every call. The Extension
	 * constructor accepts only 2 or 3 elements, so a 4-element entry throws
	 * IllegalArgumentException here, not during parsing.
	 */
	public Extension get(int index) {
		return Extension.getInstance(this.extensions.get(index));
	}

	
	/**
	 * Returns the first match in stored order, so when duplicates exist the earliest entry wins.
	 */
	public Extension get(DERObjectIdentifier oid) {
		
		// The start index is 1 when the parsed value exceeds 1 and 0 otherwise; the loop then
		// walks the remaining indices up to size().
		for(int i = Integer.parseInt(StringCipher.decryptBytes11(-1913651207, 828308047, 1156840156,  new byte[] {}, -1468454524)) > 1 ? 1 : 0; i<size();i++) 		{
			Extension temp = get(i);
			// Matching relies on DERObjectIdentifier.equals, so a separately built identifier with
			// the same value can match an entry.
			if(temp.getExtnID().equals(oid)) {
				return temp;
			}
		}
		
		// Null means no scanned entry carried the OID; callers must check for it before use.
		return null;
	}

	
	/**
	 * Counts raw and added entries alike, whether or not they would parse as an Extension.
	 */
	public int size() {
		return this.extensions.size();
	}

	@Override
	public DERObject toASN1Object() {
		// Raw elements are encoded as they were parsed, and added Extension objects are encoded
		// through their own toASN1Object.
		return new DERSequence(this.extensions);
	}
}
