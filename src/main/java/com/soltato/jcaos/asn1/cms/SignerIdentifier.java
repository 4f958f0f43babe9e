package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * SignerInfo의 구성요소로 Signer에 대한 정보를 처리하는 클래스<br/>
 * 해당 클래스는 SignedData->SignerInfos->SignerInfo의 구성요소<br/>
 * 
 */
public class SignerIdentifier extends ASN1Encodable implements ASN1Choice {
	/**
	 * SignerIdentifier
	 * <div><pre>
	 * SignerIdentifier ::= CHOICE {
	 * 	issuerAndSerialNumber IssuerAndSerialNumber,
	 * 	subjectKeyIdentifier [0] SubjectKeyIdentifier
	 * }
	 * </pre></div>
	 */
	DEREncodable signerId = null;

	/**
	 * SignerIdentifier 생성자<br/>
	 * @param id SignerId값
	 */
	public SignerIdentifier(DEREncodable id) {
		signerId = id;
	}

	/**
	 * IssuerAndSerialNumber 형식의 SignerIdentifier 생성자<br/>
	 * @param id IssuerAndSerialNumber가 설정된 데이터형
	 */
	public SignerIdentifier(IssuerAndSerialNumber id) {
		signerId = id;
	}

	/**
	 * SubjectKeyIdentifier 형식의 SignerIdentifier 생성자<br/>
	 * @param id SubjectKeyIdentifier가 설정된 데이터
	 */
	public SignerIdentifier(byte[] id) {
		signerId = new DEROctetString(id);
	}

	/**
	 * ASN.1 DERObject 형식의 객체를 java형의 객체로 변환<br/>
	 * @param o DERObject로 인코딩된 객체
	 * @return SignerIdentifier 객체
	 */
	public static SignerIdentifier getInstance(Object o) {
		if (o instanceof SignerIdentifier)
			return (SignerIdentifier) o;

		if (o instanceof IssuerAndSerialNumber)
			return new SignerIdentifier((IssuerAndSerialNumber) o);

		if (o instanceof ASN1Sequence)
			return new SignerIdentifier(IssuerAndSerialNumber.getInstance(o));

		if (o instanceof DEROctetString)
			return new SignerIdentifier(
					((DEROctetString) o).getOctets());

		if (o instanceof ASN1TaggedObject)
			return new SignerIdentifier(
					DEROctetString.getInstance((ASN1TaggedObject) o, false)
							.getOctets());

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptTwoKeysBytesKey(-1586564556, 140329864,
						new byte[]{},
						-1084569776)));
	}

	/**
	 * signerId 값 획득
	 * @return the signerId
	 */
	public DEREncodable getSignerId() {
		return signerId;
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 signerId : CHOICE {IssuerAndSerialNumber, [0] SubjectKeyIdentifier}
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		if (signerId instanceof IssuerAndSerialNumber)
			return ((IssuerAndSerialNumber) signerId).toASN1Object();

		return new DERTaggedObject(false, 0, signerId);
	}
}
