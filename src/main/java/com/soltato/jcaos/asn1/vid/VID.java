package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
  * 주민등록번호해시값의 구조를 나타내는 클래스.
  * 주민등록번호 해시값의 구조는 다음과 같다.
  * <pre>
  * VID ::= SEQUENCE {
  *     hashAlg AlgorithmIdentifier,				// 해시알고리즘
  *	virtualID OCTET STRING 				// 주민등록값의 해시값
  * }
  * </pre>
 */
public class VID extends ASN1Encodable {
	AlgorithmIdentifier hashAlg = null;
	ASN1OctetString virtualID = null;

	/**
	 * 생성자
	 * @param seq 	ASN1Sequence 객체
	 */
	public VID(ASN1Sequence seq) {
		if(seq.size() != 2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes5(
									-1118974974,
									new byte[] {
											
									},
									1257273734,
									-1894546687
							)
					)
			);
		}

		hashAlg = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		virtualID= ASN1OctetString.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 생성자
	 * @param hashAlg 	해시알고리즘
	 * @param virtualID 주민등록번호 해시값
	 */
	public VID(AlgorithmIdentifier hashAlg, byte[] virtualID) {
		this.hashAlg = hashAlg;
		this.virtualID = new DEROctetString(virtualID);
	}

	/**
	 * 지정된 ASN1TaggedObject 객체의 VID 객체를 리턴한다.
	 * @param obj 		ASN1TaggedObject 객체
	 * @param explicit 	explicit는 true를 설정한다.
	 * @return VID 객체
	 */
	public static VID getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new VID(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * 지정된 객체의 VID 객체를 리턴한다.
	 * @param obj 		VID 객체 또는  ASN1Sequence 객체
	 * @return VID 객체
	 */
	public static VID getInstance(Object obj) {
		if(obj instanceof VID) {
			return (VID)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new VID((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes1(
								new byte[] {
										
								},
								-417376966,
								-1769537761
						)
				)
		);
	}

	/**
	 * 해시알고리즘을 리턴한다.
	 * @return 해시알고리즘 객체
	 */
	public AlgorithmIdentifier getHashAlg() {
		return hashAlg;
	}

	/**
	 * 주민등록번호 해시값을 리턴한다.
	 * @return 주민등록번소 해시값을 담고 있는 OCTET STRING
	 */
	public ASN1OctetString getVirtualID() {
		return virtualID;
	}

	/**
	 * @return ASN1Sequence 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(hashAlg);
		v.add(new DERTaggedObject(Integer.parseInt(
						StringCipher.decryptBytes6(
								2027836382,
								-540167545,
								new byte[] {
										12
								},
								-862444377
						)
				) <= 1 ? 0 : 1, 
				virtualID));

		return new DERSequence(v);
	}
}
