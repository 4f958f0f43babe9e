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
 * AuthorityInfoAccessSyntax 확장의 엔트리를 나타내는 클래스이다.
 * AccessDescription의 자세한 구조는 다음과 같다.
 *
 * <pre>
 * AccessDescription  ::=  SEQUENCE {
 *       accessMethod          OBJECT IDENTIFIER,
 * 	  accessLocation        GeneralName  }
 * </pre>
 *
 */
public class AccessDescription extends ASN1Encodable {
	DERObjectIdentifier accessMethod = null;
	GeneralName accessLocation = null;

	/**
	 * 생성자
	 * @param seq ASN1Sequence 객체
	 */
	public AccessDescription(ASN1Sequence seq) {
		if(seq.size()!=2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes9(
									1190966500,
									new byte[] {
											
									},
									-1867504923,
									-1633007822,
									1958204038
							)
					)
			);
		}

		accessMethod = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		accessLocation = GeneralName.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 생성자
	 * @param accessMethod 접근 방법
	 * @param accessLocation 실제 접근 위치
	 */
	public AccessDescription(DERObjectIdentifier accessMethod, GeneralName accessLocation) {
		this.accessMethod = accessMethod;
		this.accessLocation = accessLocation;
	}

	/**
	 * 지정된 ASN1TaggedObject 객체의 AccessDescription 객체를 리턴한다.
	 * @param obj ASN1TaggedObject 객체
	 * @param explicit true일 경우 ASN.1 DER 형식의 explicit, 그외 implicit
	 * @return ASN1TaggedObject 객체의 AccessDescription 객체
	 */
	public static AccessDescription getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * 지정된 객체의 AccessDescription 객체를 리턴한다.
	 * @param obj ASN1Sequence 또는 AccessDescription  객체
	 * @return AccessDescription 객체
	 */
	public static AccessDescription getInstance(Object obj) {
		if(obj instanceof AccessDescription) {
			return (AccessDescription)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new AccessDescription((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes6(
								-762017773,
								1004083796,
								new byte[] {
										
								},
								-2129798596
						)
				)
		);
	}

	/**
	 * 실제 접근 위치를 나타내는 General Name을 리턴한다.
	 * @return 실제 접근 위치(accessLocation)
	 */
	public GeneralName getAccessLocation() {
		return accessLocation;
	}

	/**
	 * 접근 방법을 나타내는 OID를 리턴한다.
	 * @return 접근 방법(accessMethod)
	 */
	public DERObjectIdentifier getAccessMethod() {
		return accessMethod;
	}

	/**
	 * 현 객체를 ASN.1 DER 형태로 생성하여 리턴한다.
	 * @return ASN.1 DER 형태로 변환된 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(accessMethod);
		v.add(accessLocation);

		return new DERSequence(v);
	}
}
