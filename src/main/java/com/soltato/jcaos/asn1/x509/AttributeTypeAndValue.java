package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 *  AttributetTypeAndValue의 자세한 구조는 다음과 같다.
 *
 * <pre>
 * AttributetTypeAndValue 	ASN1Sequence ::= {
 * 				type DERObjectIdentifier
 *     				value  DERIA5String }
 * </pre>
 *
 */
public class AttributeTypeAndValue extends ASN1Encodable {
	DERObjectIdentifier type = null;
	DEREncodable value = null;

	/**
	 * 생성자
	 * @param seq ASN1Sequence 객체
	 */
	public AttributeTypeAndValue(ASN1Sequence seq) {
		if(seq.size()!=2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes11(
									-273030537,
									1749125114,
									-1019377409,
									new byte[] {
											
									},
									1164955835
							)
					)
			);
		}
		this.type = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.value =  seq.getObjectAt(1);
	}

	/**
	 * 생성자
	 * @param oid OID
	 * @param value value
	 */
	public AttributeTypeAndValue(String oid, DEREncodable value) {
		this.type = new DERObjectIdentifier(oid);
		this.value = value;
	}

	/**
	 * 지정된 객체의 AttributeTypeAndValue 객체를 리턴한다.
	 * @param obj ASN1Sequence 또는 AttributeTypeAndValue  객체
	 * @return AttributeTypeAndValue 객체
	 */
	public static AttributeTypeAndValue getInstance(Object obj) {
		if(obj instanceof AttributeTypeAndValue) {
			return (AttributeTypeAndValue)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new AttributeTypeAndValue((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes10(
								-1085112416,
								-1860246187,
								new byte[] {
										
								},
								1786511175,
								1590518043
						)
				)
		);
	}

	public DERObjectIdentifier getType() {
		return type;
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

		v.add(type);
		v.add(value);

		return new DERSequence(v);
	}
}
