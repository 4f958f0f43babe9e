package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * UnprotectedAttributes 속성 값을 ASN.1 데이터형으로 처리하는 클래스<br/>
 * 
 * @usage CMS EnvelopedData->UnprotectedAttributes
 *
 */
public class UnprotectedAttributes extends ASN1Encodable {
	/**
	 * 속성 값을 저장하기 위한 벡터 객체
	 */
	ASN1EncodableVector unprotectedAttrs = null;
	
	/**
	 * CMS EnvelopedData->UnprotectedAttributes의 unprotectedAttrs멤버 변수 초기화<br/>
	 */
	public UnprotectedAttributes() {
		unprotectedAttrs = new ASN1EncodableVector();
	}
	
	/**
	 * UnprotectedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq UnprotectedAttributes의 DERObject(DERSequence)
	 */
	public UnprotectedAttributes(ASN1Sequence seq) {
		unprotectedAttrs = new ASN1EncodableVector();

		for (int i = 0; i < seq.size(); i++) {
			unprotectedAttrs.add(seq.getObjectAt(i));
		}
	}
	
	/**
	 * UnprotectedAttributes 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param obj TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return UnprotectedAttributes객체
	 */
	public static UnprotectedAttributes getInstance(ASN1TaggedObject obj,
			boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * UnprotectedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return UnprotectedAttributes객체
	 */
	public static UnprotectedAttributes getInstance(Object o) {
		if (o instanceof UnprotectedAttributes)
			return (UnprotectedAttributes) o;

		if (o instanceof ASN1Sequence)
			return new UnprotectedAttributes((ASN1Sequence) o);

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptBytesThreeKeys(new byte[]{}, 750590925, -1101405020, 1096166111)));
	}

	/**
	 * UnprotectedAttributes에 Attribute 객체를 추가<br/>
	 * @param a Attribute객체
	 */
	public void add(Attribute a) {
		unprotectedAttrs.add(a);
	}

	/**
	 * UnprotectedAttributes에서 index번째 RecipientEncryptedKey 반환<br/>
	 * @param index
	 * @return RecipientEncryptedKey
	 */
	public RecipientEncryptedKey get(int index) {
		return RecipientEncryptedKey.getInstance(unprotectedAttrs.get(index));
	}

	/**
	 * unprotectedAttrs의 크기 반환<br/>
	 * @return unprotectedAttrs의 크기
	 */
	public int size() {
		return unprotectedAttrs.size();
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 unprotectedAttrs : SEQUENCE OF Attribute
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		return new DERSequence(unprotectedAttrs);
	}
}
