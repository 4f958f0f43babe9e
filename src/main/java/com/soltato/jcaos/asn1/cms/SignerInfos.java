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
 * SignedData의 구성요소로 해당 클래스 객체를 가리키며 데이터 설정을 목적으로 만들어짐<br/>
 * CMS SignedData의 SignerInfos 멤버에 대한 정보를 캡슐화한다.<br/>
 * SignerInfo객체를 원소로 갖는 벡터 객체인 signerInfos객체를 멤버변수로 갖고 있다.<br/>
 * Add, Get 메소드를 이용해 새로운 SignerInfo 객체를 추가하거나 값을 수정할 수 있다.<br/>
 * 
 *
 */
public class SignerInfos extends ASN1Encodable {
	/**
	 * SignerInfo객체들을 원소로 갖는 벡터 객체<br/>
	 * <div><pre>
	 * SignerInfos ::= SET OF SignerInfo
	 * </pre></div>
	 */
	ASN1EncodableVector signerInfos = null;

	/**
	 * SignerInfo멤버변수 초기화
	 */
	public SignerInfos() {
		signerInfos = new ASN1EncodableVector();
	}
	
	/**
	 * SignerInfos객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq SignerInfos의 DERSet객체
	 */
	public SignerInfos(ASN1Set seq) {
		signerInfos = new ASN1EncodableVector();

		for (int i = 0; i < seq.size(); i++) {
			signerInfos.add(seq.getObjectAt(i));
		}
	}
	
	/**
	 * SignerInfos 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param o TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return SignerInfos객체
	 */
	public static SignerInfos getInstance(ASN1TaggedObject o, boolean isExplicit) {
		return getInstance(ASN1Set.getInstance(o, isExplicit));
	}

	/**
	 * SignerInfos객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return SignerInfos객체
	 */
	public static SignerInfos getInstance(Object o) {
		if (o instanceof SignerInfos)
			return (SignerInfos) o;

		if (o instanceof ASN1Set)
			return new SignerInfos((ASN1Set) o);

		throw new IllegalArgumentException(
				Resource.getErrMsg(StringCipher.decryptBytesTwoKeys(new byte[]{}, 1946793961, -228170963)));
	}

	/**
	 * signerInfos 벡터객체에 값 추가
	 * @param a the signerInfos to set
	 */
	public void add(SignerInfo a) {
		signerInfos.add(a);
	}
	
	/**
	 * signerInfos 벡터 객체의 index번째 원소 반환
	 * @param index signerInfos 벡터 객체의 index 번째 원소
	 * @return SignerInfo객체
	 */
	public SignerInfo get(int index) {
		return SignerInfo.getInstance(signerInfos.get(index));
	}

	/**
	 * signerInfos 벡터 객체의 크기 반환
	 * @return signerinfos 리스트 크기
	 */
	public int size() {
		return signerInfos.size();
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 signerInfos : SET OF SignerInfo
	 * 
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		return new DERSet(signerInfos);
	}
}
