package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * unsignedAttribute 속성 값을 ASN.1 데이터형으로 처리하는 클래스<br/>
 * 해당 클래스는 SignerInfo 객체의 구성요소이다.<br/>
 * 
 * @usage CMS SignedData->SignerInfos->SignerInfo->UnsignedAttributes
 *
 */
public class UnsignedAttributes extends ASN1Encodable {
	/**
	 * 속성 값을 저장하기 위한 벡터 객체
	 */
	ASN1EncodableVector unsignedAttrs = null;
	
	/**
	 * CMS SignedData->SignerInfos->SignerInfo->UnsignedAttributes의 unsignedAttrs멤버 변수 초기화<br/>
	 */
	public UnsignedAttributes() {
		unsignedAttrs = new ASN1EncodableVector();
	}
	
	/**
	 * UnsignedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq UnsignedAttributes의 DERObject(DERSet)
	 */
	public UnsignedAttributes(ASN1Set seq) {
		unsignedAttrs = new ASN1EncodableVector();

		for (int i = 0; i < seq.size(); i++) {
			unsignedAttrs.add(seq.getObjectAt(i));
		}
	}
	
	/**
	 * UnsignedAttributes 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param obj TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return UnsignedAttributes객체
	 */
	public static UnsignedAttributes getInstance(ASN1TaggedObject obj,
			boolean isExplicit) {
		return getInstance(ASN1Set.getInstance(obj, isExplicit));
	}

	/**
	 * UnsignedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return UnsignedAttributes객체
	 */
	public static UnsignedAttributes getInstance(Object o) {
		if (o instanceof UnsignedAttributes)
			return (UnsignedAttributes) o;

		if (o instanceof ASN1Set)
			return new UnsignedAttributes((ASN1Set) o);

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptBytesThreeKeys(new byte[]{}, 169612517, 1759128379, -235728257)));
	}

	/**
	 * UnsignedAttributes에 Attribute 객체를 추가<br/>
	 * @param a Attribute객체
	 */
	public void add(Attribute a) {
		unsignedAttrs.add(a);
	}

	/**
	 * UnsignedAttributes에서 index번째 Attribute 반환<br/>
	 * @param index
	 * @return Attribute
	 */
	public Attribute get(int index) {
		return Attribute.getInstance(unsignedAttrs.get(index));
	}

	/**
	 * unsignedAttrs의 크기 반환<br/>
	 * @return unsignedAttrs의 크기
	 */
	public int size() {
		return unsignedAttrs.size();
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 unsignedAttrs SET OF Attribute
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		return new DERSet(unsignedAttrs);
	}
}
