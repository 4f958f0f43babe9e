package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * CMS SignedData->SignerInfo에 대한 정보를 처리하는 클래스<br/>
 * 
 *
 */
public class SignerInfo extends ASN1Encodable {
	/** version 멤버 변수<br/>
	 * <div><pre>
	 * version CMSVersion
	 * </pre></div>
	 */
	DERInteger version = null;
	
	/**
	 * sid 멤버 변수<br/>
	 * <div><pre>
	 * sid SignerIdentifier
	 * </pre></div>
	 */
	SignerIdentifier sid = null;

	/**
	 * digestAlgorithm 멤버 변수<br/>
	 * <div><pre>
	 * digestAlgorithm DigestAlgorithmIdentifier
	 * </pre></div>
	 */
	AlgorithmIdentifier digestAlgorithm = null;

	/**
	 * signedAttrs 멤버 변수<br/>
	 * <div><pre>
	 * signedAttrs [0] IMPLICIT SignedAttributes OPTIONAL
	 * </pre></div>
	 */
	SignedAttributes signedAttrs = null;

	/**
	 * signatureAlgorithm 멤버 변수<br/>
	 * <div><pre>
	 * signatureAlgorithm SignatureAlgorithmIdentifier
	 * </pre></div>
	 */
	AlgorithmIdentifier signatureAlgorithm = null;

	/**
	 * signature 멤버 변수<br/>
	 * <div><pre>
	 * signature SignatureValue
	 * 
	 * SignatureValue ::= OCTET STRING
	 * </pre></div>
	 */
	ASN1OctetString signature = null;

	/**
	 * unsignedAttrs 멤버 변수<br/>
	 * <div><pre>
	 * unsignedAttrs [1] IMPLICIT UnsignedAttributes OPTIONAL
	 * </pre></div>
	 */
	UnsignedAttributes unsignedAttrs = null;

	/**
	 * SignerInfo 멤버 변수 초기화
	 */
	public SignerInfo() {}
	
	/**
	 * SignerInfo객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param seq SignerInfo의 DERSequence객체
	 */
	public SignerInfo(ASN1Sequence seq) {
		int index = 0;
		int sz = seq.size() - 5;

		if (seq.size() < 5 || seq.size() > 7) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptThreeKeysBytes(2005993354, -1548372047,
									586263906, new byte[]{})));
		}

		version = CMSVersion.getInstance(seq.getObjectAt(index++));
		sid = SignerIdentifier.getInstance(seq.getObjectAt(index++));
		digestAlgorithm = AlgorithmIdentifier.getInstance(seq
				.getObjectAt(index++));

		if (sz > 0 && ((ASN1TaggedObject) seq.getObjectAt(index)).getTagNo() == 0) {
			signedAttrs = SignedAttributes.getInstance(
					(ASN1TaggedObject) seq.getObjectAt(index++), false);
			sz--;
		}

		signatureAlgorithm = AlgorithmIdentifier.getInstance(seq
				.getObjectAt(index++));
		signature = ASN1OctetString.getInstance(seq.getObjectAt(index++));

		if (sz > 0 && ((ASN1TaggedObject) seq.getObjectAt(index)).getTagNo() == 1) {
			unsignedAttrs = UnsignedAttributes.getInstance(
					(ASN1TaggedObject) seq.getObjectAt(index++), false);
			sz--;
		}
		
		if (sz != 0) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptThreeKeysBytes(2005993354, -1548372047,
									586263906, new byte[]{})));
		}
	}

	/**
	 * SignerInfo 객체 생성자<br/>
	 * TaggedObject 데이터형으로 저장된 객체를 java형으로 변환<br/>
	 * @param obj TaggedObject해당 클래스 객체
	 * @param isExplicit TaggedObject 의 isExplicit 변수
	 * @return SignerInfo객체
	 */
	public static SignerInfo getInstance(ASN1TaggedObject obj,
			boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * SignerInfo객체 생성자<br/>
	 * ASN.1 DERObject데이터형으로 저장된 객체를 java형으로 변환
	 * 
	 * @param o DERObject로 저장된 데이터
	 * @return SignerInfo객체
	 */
	public static SignerInfo getInstance(Object o) {
		if (o instanceof SignerInfo)
			return (SignerInfo) o;

		if (o instanceof ASN1Sequence)
			return new SignerInfo((ASN1Sequence) o);

		throw new IllegalArgumentException(Resource.getErrMsg(
				StringCipher.decryptKeyBytesTwoKeys(1134408925,
						new byte[]{},
						1758166084, -753231381)));
	}

	/**
	 * digestAlgorithm 값 획득
	 * @return the digestAlgorithm
	 */
	public AlgorithmIdentifier getDigestAlgorithm() {
		return digestAlgorithm;
	}

	/**
	 * sid 값 획득
	 * @return the sid
	 */
	public SignerIdentifier getSid() {
		return sid;
	}

	/**
	 * signature 값 획득
	 * @return the signature
	 */
	public ASN1OctetString getSignature() {
		return signature;
	}

	/**
	 * signatureAlgorithm 값 획득
	 * @return the signatureAlgorithm
	 */
	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	/**
	 * signedAttrs 값 획득
	 * @return the signedAttrs
	 */
	public SignedAttributes getSignedAttrs() {
		return signedAttrs;
	}

	/**
	 * unsignedAttrs 값 획득
	 * @return the unsignedAttrs
	 */
	public UnsignedAttributes getUnsignedAttrs() {
		return unsignedAttrs;
	}

	/**
	 * version 값 획득
	 * @return the version
	 */
	public DERInteger getVersion() {
		return version;
	}
	
	/**
	 * digestAlgorithm 설정
	 * @param digestAlgorithm the digestAlgorithm to set
	 */
	public void setDigestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	/**
	 * sid 설정
	 * @param sid the sid to set
	 */
	public void setSid(SignerIdentifier sid) {
		this.sid = sid;
	}

	/**
	 * signature 설정
	 * @param signature the signature to set
	 */
	public void setSignature(byte[] signature) {
		this.signature = new DEROctetString(signature);
	}

	/**
	 * signatureAlgorithm 설정
	 * @param signatureAlgorithm the signatureAlgorithm to set
	 */
	public void setSignatureAlgorithm(AlgorithmIdentifier signatureAlgorithm) {
		this.signatureAlgorithm = signatureAlgorithm;
	}

	/**
	 * signedAttrs 설정
	 * @param signedAttrs the signedAttrs to set
	 */
	public void setSignedAttrs(SignedAttributes signedAttrs) {
		this.signedAttrs = signedAttrs;
	}

	/**
	 * unsignedAttrs 설정
	 * @param unsignedAttrs the unsignedAttrs to set
	 */
	public void setUnsignedAttrs(UnsignedAttributes unsignedAttrs) {
		this.unsignedAttrs = unsignedAttrs;
	}
	
	/**
	 * version 설정
	 * @param version the version to set
	 */
	public void setVersion(int version) {
		this.version = new CMSVersion(version);
	}

	/**
	 * ASN.1 DERObject 데이터형 변환<br/>
	 * ASN.1 version : CMSVersion<br/>
	 * ASN.1 sid : SignerIdentifier<br/>
	 * ASN.1 DigestAlgorithm : AlgorithmIdentifier<br/>
	 * ASN.1 SignedAttributes : [0] IMPLICIT SignedAttributes(OPTIONAL)<br/>
	 * ASN.1 SignatureAlgorithmIdentifier : AlgorithmIdentifier<br/>
	 * ASN.1 signature : SignatureValue (OCTET STRING)<br/>
	 * ASN.1 UnsignedAttributes : [1] IMPLICIT UnsignedAttributes(OPTIONAL)
	 * @return DERObject
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(version);
		v.add(sid);
		v.add(digestAlgorithm);

		if (signedAttrs != null)
			v.add(new DERTaggedObject(false, 0, signedAttrs));

		v.add(signatureAlgorithm);
		v.add(signature);

		if (unsignedAttrs != null)
			v.add(new DERTaggedObject(false, 1, unsignedAttrs));

		return new DERSequence(v);
	}
}
