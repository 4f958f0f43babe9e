package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 *  AnotherName의 자세한 구조는 다음과 같다.
 *
 * <pre>
 * anotherName	 	[0]	IMPLICIT  SEQUENCE {
 * 	typeId		OBJECT IDENTIFIER,
 * 	value		[0]	EXPLICIT ANY DEFINED BY type-id }
 * </pre>
 *
 */
public class AnotherName extends ASN1Encodable {
	DERObjectIdentifier typeId = null;
	DEREncodable value = null;

	/**
	 * 생성자
	 * @param seq ASN1Sequence 객체
	 */
	public AnotherName(ASN1Sequence seq) {
		if(seq.size()!=2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes10(
									867542719,
									1804631468,
									new byte[] {
											
									},
									-454632040,
									-1892187477
							)
					)
			);
		}

		this.typeId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.value =  DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject();
	}

	/**
	 * 생성자
	 * @param typeId 타입명칭의 OID
	 * @param value value
	 */
	public AnotherName(String typeId, DEREncodable value) {
		this.typeId = new DERObjectIdentifier(typeId);
		this.value = value;
	}

	/**
	 * 지정된 ASN1TaggedObject 객체의 AnotherName 객체를 리턴한다.
	 * @param obj ASN1TaggedObject 객체
	 * @param explicit true일 경우 ASN.1 DER 형식의 explicit, 그외 implicit
	 * @return ASN1TaggedObject 객체의 AnotherName 객체
	 */
	public static AnotherName getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * 지정된 객체의 AnotherName 객체를 리턴한다.
	 * @param obj ASN1Sequence 또는 AnotherName  객체
	 * @return AnotherName 객체
	 */
	public static AnotherName getInstance(Object obj) {
		if(obj instanceof AnotherName) {
			return (AnotherName)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new AnotherName((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes4(
								new byte[] {
										
								},
								-1169165474,
								1061650004,
								1352024202
						)
				)
		);
	}

	public DERObjectIdentifier getTypeId() {
		return typeId;
	}

	public DEREncodable getValue() {
		return value;
	}

	/**
	 * 현 객체를 ASN.1 DER 형태로 생성하여 리턴한다.
	 * @return ASN.1 DER 형태로 변환된 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(typeId);
		v.add(new DERTaggedObject(Integer.parseInt(
						StringCipher.decryptBytes2(
								-1568203157,
								new byte[] {
										62
								},
								-1930396532
						)
				) <= 1 ? 0 : 1, 
				value));

		return new DERSequence(v);
	}
}
