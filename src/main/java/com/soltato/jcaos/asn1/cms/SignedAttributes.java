package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * 서명 속성들을 ASN.1 데이터형으로 처리하는 클래스<br/>
 * 해당 클래스는 SignerInfo 객체의 구성요소이다.<br/>
 * 
 * @usage CMS SignedData->SignerInfos->SignerInfo
 *
 */
public class SignedAttributes extends ASN1Encodable {
	// id-contentType
	public static final DERObjectIdentifier ContentType = new DERObjectIdentifier(OIDCms.id_contentType);
	// id-messageDigest
	public static final DERObjectIdentifier MessageDigest = new DERObjectIdentifier(OIDCms.id_messageDigest);
	// id-signingTime
	public static final DERObjectIdentifier SigningTime = new DERObjectIdentifier(OIDCms.id_signingTime);

	/**
	 * SignedAttribute의 데이터를 저장하기 위한 벡터 객체
	 */
	ASN1EncodableVector signedAttrs = null;
	
	/**
	 * CMS SignedData->SignerInfos->SignerInfo->SignedAttributes의 SignedAttribute멤버 변수 초기화<br/>
	 */
	public SignedAttributes() {
		signedAttrs = new ASN1EncodableVector();
	}
	
	/**
	 * SignedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq SignedAttributes의 DERObject객체
	 */
	public SignedAttributes(ASN1Sequence seq) {
		signedAttrs = new ASN1EncodableVector();
		for (int i = 0; i < seq.size(); i++) {
			signedAttrs.add(seq.getObjectAt(i));
		}
	}

	/**
	 * SignedAttributes 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param obj TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return SignedAttributes객체
	 */
	public static SignedAttributes getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * SignedAttributes객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return SignedAttributes객체
	 */
	public static SignedAttributes getInstance(Object o) {
		if (o instanceof SignedAttributes)
			return (SignedAttributes) o;

		if (o instanceof ASN1Sequence)
			return new SignedAttributes((ASN1Sequence) o);

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptTwoKeysBytesTwoKeys(1100800619, -829201238,
						new byte[]{},
						-973591502, -1075421573)));
	}

	/**
	 * SignedAttribute의 Attribute객체를 추가<br/>
	 * @param a Attribute객체
	 */
	public void add(Attribute a) {
		signedAttrs.add(a);
	}
	
	/**
	 * index에 해당하는 Attribute객체를 반환
	 * @param index Attribute 객체 위치
	 * @return Attribute객체
	 */
	public Attribute get(int index) {
		return Attribute.getInstance(signedAttrs.get(index));
	}
	
	/**
	 * SignedAttribute객체들의 AttributeType중에 인자로 오는 DERObjectIdentifier 객체와 동일한 Attribute를 반환<br/>
	 * @param attrType DERObjectIdentifier 객체
	 * @return Attribute객체
	 */
	public Attribute get(DERObjectIdentifier attrType) {
		for (int i = 0; i < size(); i++) {
			Attribute attr = get(i);
			if(attr.getAttrType().equals(attrType))
				return attr;
		}
		
		return null;
	}

	/**
	 * signedAttrs의 크기 반환
	 * @return signedAttrs의 크기
	 */
	public int size() {
		return signedAttrs.size();
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 attributes : SET OF Attribute
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		return new DERSet(signedAttrs);
	}
}
