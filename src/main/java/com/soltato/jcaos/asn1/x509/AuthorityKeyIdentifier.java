package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
  * 기관키식별자의 구조는 다음과 같다.
  * <pre>
  * id-ce-authorityKeyIdentifier OBJECT IDENTIFIER ::=  ( id-ce 35 } )
  *
  * AuthorityKeyIdentifier ::= SEQUENCE {
  * 		keyIdentifier             [0] KeyIdentifier           OPTIONAL,
  * 		authorityCertIssuer       [1] GeneralNames            OPTIONAL,
  * 		authorityCertSerialNumber [2] CertificateSerialNumber OPTIONAL  }
  *
  * KeyIdentifier ::= OCTET STRING
  * </pre>
  *
  *
 */
public class AuthorityKeyIdentifier extends ASN1Encodable {
	DEROctetString keyIdentifier = null;
	GeneralNames authCertIssuer = null;
	DERInteger authCertSerialNum = null;

	/**
	 * 생성자
	 * @param seq ASN1Sequence 객체
	 */
	public AuthorityKeyIdentifier(ASN1Sequence seq) {
		int i=0;

		int size = seq.size();

		if(size>0 && ((DERTaggedObject)seq.getObjectAt(0)).getTagNo() == 0) {
			keyIdentifier = (DEROctetString)ASN1OctetString.getInstance(((DERTaggedObject)seq.getObjectAt(0)), false);		
			size--; i++;
		}

		if(size>0 && ((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 1) {
			authCertIssuer = GeneralNames.getInstance(((DERTaggedObject)seq.getObjectAt(i)), false);
			size--; i++;
		}

		if(size>0 && ((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 2) {
			authCertSerialNum = DERInteger.getInstance(((DERTaggedObject)seq.getObjectAt(i)), false);
			size--; i++;
		}

		if(size != 0)  {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes10(
									-282109331,
									1750500803,
									new byte[] {
											
									},
									-1944784801,
									758034740
							)
					)
			);
		}
	}

	/**
	 * 생성자
	 * @param certIssuer 인증서 발급자
	 * @param certSerialNumber 인증서 일련번호
	 */
	public AuthorityKeyIdentifier(RDNSequence  certIssuer, byte[] certSerialNumber) {
		Name issuer = new Name(certIssuer);

		this.authCertIssuer = new GeneralNames(
				new GeneralName(issuer)
		);

		this.authCertSerialNum = new DERInteger(certSerialNumber);
	}

	/**
	 *
	 * @param keyIdentifier 키식별값
	 */
	public AuthorityKeyIdentifier(byte[] keyIdentifier) {
		this.keyIdentifier = new DEROctetString(keyIdentifier);
	}

	/**
	 * 생성자
	 * @param keyIdentifier 키식별값
	 * @param certIssuer 인증서 발급자
	 * @param certSerialNumber 인증서 일련번호
	 */
	public AuthorityKeyIdentifier(byte[] keyIdentifier, RDNSequence  certIssuer, byte[] certSerialNumber) {
		Name issuer = new Name(certIssuer);

		this.keyIdentifier = new DEROctetString(keyIdentifier);
		this.authCertIssuer = new GeneralNames(
				new GeneralName(issuer)
		);

		this.authCertSerialNum = new DERInteger(certSerialNumber);
	}

	/**
	 * 지정된 객체의 AuthorityKeyIdentifier 객체를 리턴한다.
	 * @param obj AuthorityKeyIdentifier 객체 또는 ASN1Sequence 객체
	 * @return AuthorityKeyIdentifier 객체
	 */
	public static AuthorityKeyIdentifier getInstance(Object obj) {
		if(obj instanceof AuthorityKeyIdentifier) {
			return (AuthorityKeyIdentifier)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new AuthorityKeyIdentifier((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes6(
								1256272753,
								-936534197,
								new byte[] {
										
								},
								592122957
						)
				)
		);
	}

	/**
	 * 기관 인증서 발급자를 리턴한다.
	 * @return 기관 인증서 발급자(authorityCertIssuer)
	 */
	public GeneralNames getAuthorityCertIssuer() {
		return authCertIssuer;
	}

	/**
	 * 기관 인증서 일련번호를 리턴한다.
	 * @return 기관 인증서 일련번호(authorityCertSerialNumber)
	 */
	public DERInteger getAuthorityCertSerialNumber() {
		return authCertSerialNum;
	}

	/**
	 * 기관 키식별자를 리턴한다.
	 * @return 기관 키식별자(KeyIdentifier)
	 */
	public DEROctetString getKeyIdentifier() {
		return keyIdentifier;
	}

	/**
	 * 현 객체를 ASN.1 DER 형태로 생성하여 리턴한다.
	 * @return ASN.1 DER 형태로 변환된 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		if(keyIdentifier != null) 
			v.add(keyIdentifier);

		if(authCertIssuer != null)
			v.add(authCertIssuer);

		if(authCertSerialNum != null)
			v.add(authCertSerialNum);

		return new DERSequence(v);
	}
}
