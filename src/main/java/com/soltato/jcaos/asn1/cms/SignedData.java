package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * CMS의 Data, SignedData, EnvlopedData 형식중 구성요소가 세부적으로 복잡한 SignedData에 대한 정보를 처리하는 클래스<br/>
 * 
 *
 */
public class SignedData extends ASN1Encodable {
	/**
	 * version 멤버 변수<br/>
	 * <div><pre>
	 * CMSVersion ::= INTEGER { v0(0), v1(1), v2(2), v3(3), v4(4), v5(5) }
	 * </pre></div>
	 */
	DERInteger version = null;

	/**
	 * DigestAlgorithmIdentifiers 멤버 변수<br/>
	 * <div><pre>
	 * DigestAlgorithmIdentifiers ::= SET OF DigestAlgorithmIdentifier
	 * </pre></div>
	 */
	DigestAlgorithmIdentifiers digestAlgorithms = null;

	/**
	 * EncapsulatedContentInfo 멤버 변수<br/>
	 * <div><pre>
	 * EncapsulatedContentInfo ::= SEQUENCE {
	 * 	eContentType ContentType,
	 * 	eContent [0] EXPLICIT OCTET STRING OPTIONAL
	 * }
	 * </pre></div>
	 */
	EncapsulatedContentInfo encapContentInfo = null;
	
	/**
	 * ContentInfo 멤버 변수<br/>
	 * <div><pre>
	 * ContentInfo ::= SEQUENCE {
	 * 	contentType         CONTENT-TYPE.
	 *                           &id({ContentSet}),
	 * 	content	[0] EXPLICIT CONTENT-TYPE.
	 *   	                         &Type({ContentSet}{@contentType})
	 * }
	 * </pre></div>
	 */
	ContentInfo contentInfo = null;

	/**
	 * CertificateSet 멤버 변수<br/>
	 * <div><pre>
	 * CertificateSet ::= SET OF CertificateChoices
	 * </pre></div>
	 */
	CertificateSet certificates = null;

	/**
	 * SignerInfos 멤버 변수<br/>
	 * <div><pre>
	 * SignerInfos ::= SET OF SignerInfo
	 * </pre></div>
	 */
	SignerInfos signerInfos = null;
	
	/**
	 * SignedData 멤버변수 초기화<br/>
	 */
	public SignedData() {}

	/**
	 * SignedData객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq SignedData의 DERSequence객체
	 */
	public SignedData(ASN1Sequence seq) {
		int index = 0;
		int sz = seq.size() - 4;

		if (seq.size() < 4 || seq.size() > 6) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytesTwoKeys(new byte[]{}, -486860808, 1292401495)));
		}

		version = CMSVersion.getInstance(seq.getObjectAt(index++));
		
		digestAlgorithms = DigestAlgorithmIdentifiers.getInstance(seq
				.getObjectAt(index++));
		
		/**
		 * SignedData->encapContentInfo의 값이 불충분 할 경우 contentInfo로 가져옴
		 */
		try{
			encapContentInfo = EncapsulatedContentInfo
					.getInstance(seq.getObjectAt(index++));
		}catch(Exception e){
			contentInfo = ContentInfo.getInstance(seq.getObjectAt(index-1));
		}

		if (sz > 0 && ((ASN1TaggedObject) seq.getObjectAt(index)).getTagNo() == 0) {
			certificates = CertificateSet.getInstance(
					(ASN1TaggedObject) seq.getObjectAt(index++), false);
			sz--;
		}

		if (sz > 0 && ((ASN1TaggedObject) seq.getObjectAt(index)).getTagNo() == 1)
			throw new IllegalArgumentException(
					Resource.getErrMsg_NotSupported(
							StringCipher.decryptTwoKeysBytesTwoKeys(-69118769, -422533907,
									new byte[]{}, -173136800, -1655990442)));

		signerInfos = SignerInfos.getInstance(seq.getObjectAt(index++));

		if (sz != 0) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytesTwoKeys(new byte[]{}, -486860808, 1292401495)));
		}
	}

	/**
	 * SignedData 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param o TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return SignedData객체
	 */
	public static SignedData getInstance(ASN1TaggedObject o, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(o, isExplicit));
	}

	/**
	 * SignedData객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return SignedData객체
	 */
	public static SignedData getInstance(Object o) {
		if (o instanceof SignedData)
			return (SignedData) o;

		if (o instanceof ASN1Sequence)
			return new SignedData((ASN1Sequence) o);

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptFourKeysBytes(-413755497, 654381441, -1512898074,
						-1145629025,
						new byte[]{})));
	}

	/**
	 * Cerificates멤버변수 값 반환
	 * @return the certificates
	 */
	public CertificateSet getCertificates() {
		return certificates;
	}

	/**
	 * ContentInfo멤버변수 값 반환
	 * @return the contentInfo
	 */
	public ContentInfo getContentInfo() {
		return contentInfo;
	}

	/**
	 * digestAlgorithms멤버변수 값 반환
	 * @return the digestAlgorithms
	 */
	public DigestAlgorithmIdentifiers getDigestAlgorithms() {
		return digestAlgorithms;
	}

	/**
	 * encapContentInfo멤버변수 값 반환
	 * @return the encapContentInfo
	 */
	public EncapsulatedContentInfo getEncapContentInfo() {
		return encapContentInfo;
	}

	/**
	 * signerInfos멤버변수 값 반환
	 * @return the signerInfos
	 */
	public SignerInfos getSignerInfos() {
		return signerInfos;
	}

	/**
	 * version멤버변수 값 반환
	 * @return the version
	 */
	public DERInteger getVersion() {
		return version;
	}
	
	/**
	 * certificates멤버변수 설정
	 * @param certificates the certificates to set
	 */
	public void setCertificates(CertificateSet certificates) {
		this.certificates = certificates;
	}

	/**
	 * contentInfo멤버변수 설정
	 * @param contentInfo the contentInfo to set
	 */
	public void setContentInfo(ContentInfo contentInfo) {
		this.contentInfo = contentInfo;
	}

	/**
	 * digestAlgorithms멤버변수 설정
	 * @param digestAlgorithms the digestAlgorithms to set
	 */
	public void setDigestAlgorithms(DigestAlgorithmIdentifiers digestAlgorithms) {
		this.digestAlgorithms = digestAlgorithms;
	}

	/**
	 * encapContentInfo멤버변수 설정
	 * @param encapContentInfo the encapContentInfo to set
	 */
	public void setEncapContentInfo(EncapsulatedContentInfo encapContentInfo) {
		this.encapContentInfo = encapContentInfo;
	}

	/**
	 * signerInfos멤버변수 설정
	 * @param signerInfos the signerInfos to set
	 */
	public void setSignerInfos(SignerInfos signerInfos) {
		this.signerInfos = signerInfos;
	}

	/**
	 * version멤버변수 설정
	 * @param version the version to set
	 */
	public void setVersion(int version) {
		this.version = new CMSVersion(version);
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 version : DERInteger<br/>
	 * ASN.1 digestAlgorithms : DigestAlgorithmIdentifiers<br/>
	 * ASN.1 encapContentInfo : EncapsulatedContentInfo<br/>
	 * ASN.1 certificates : [0] CertificateSet(Optional)<br/>
	 * ASN.1 signerInfos : SignerInfos
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(version);
		v.add(digestAlgorithms);
		v.add(encapContentInfo == null ? contentInfo : encapContentInfo);

		if (certificates != null)
			v.add(new DERTaggedObject(false, 0, certificates));

		v.add(signerInfos);

		return new DERSequence(v);
	}
}
