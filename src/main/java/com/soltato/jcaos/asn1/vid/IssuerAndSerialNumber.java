package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

import unnamed.StringCipher;

/**
  * 인증기관과 일련번호의 구조를 나타내는 클래스.
  * 인죵기관과 일련번호의 구조는 다음과 같다.
  * <pre>
  * IssuerAndSerialNumber ::= SEQUENCE {
  *     issuer Name,				// 인증서 발급자
  *	serialNumber INTEGER 	// 인증서 일련번호
  * }
  * </pre>
 */
public class IssuerAndSerialNumber extends ASN1Encodable {
	Name issuer = null;
	DERInteger serialNumber = null;

	/**
	 * 생성자
	 * @param seq 	ASN1Sequence 객체
	 */
	public IssuerAndSerialNumber(ASN1Sequence seq) {
		if(seq.size() != 2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes9(
									-313090561,
									new byte[] {
											
									},
									-239203683,
									-732881082,
									532452145
							)
					)
			);
		}

		issuer = Name.getInstance(seq.getObjectAt(0));
		serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 생성자
	 * @param issuer 	발급자
	 * @param serialNumber  일련번호
	 */
	public IssuerAndSerialNumber(Name issuer, BigInteger serialNumber) {
		this.issuer = issuer;
		this.serialNumber = new DERInteger(serialNumber);
	}

	/**
	 * 생성자
	 * @param issuer 	발급자
	 * @param serialNumber  일련번호
	 */
	public IssuerAndSerialNumber(Name issuer, byte[] serialNumber) {
		this.issuer = issuer;
		this.serialNumber = new DERInteger(serialNumber);
	}

	/**
	 * 지정된 ASN1TaggedObject 객체의 IssuerAndSerialNumber 객체를 리턴한다.
	 * @param obj 		ASN1TaggedObject 객체
	 * @param explicit 	explicit는 true를 설정한다.
	 * @return  IssuerAndSerialNumber 객체
	 */
	public static IssuerAndSerialNumber getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new IssuerAndSerialNumber(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * 지정된 객체의 IssuerAndSerialNumber 객체를 리턴한다.
	 * @param obj 		IssuerAndSerialNumber  객체 또는  ASN1Sequence 객체
	 * @return IssuerAndSerialNumber 객체
	 */
	public static IssuerAndSerialNumber getInstance(Object obj) {
		if(obj instanceof IssuerAndSerialNumber) {
			return (IssuerAndSerialNumber)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new IssuerAndSerialNumber((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes8(
								new byte[] {
										
								},
								1321399016,
								-1099996869,
								1215237305,
								618098232
						)
				)
		);
	}

	/**
	 * 인증서 발급자를 리턴한다.
	 * @return 인증서 발급자 객체
	 */
	public Name getIssuer() {
		return issuer;
	}

	/**
	 * 인증서 일련번호를 리턴한다.
	 * @return 인증서 일련번호 객체
	 */
	public DERInteger getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @return ASN1Sequence 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(issuer);
		v.add(serialNumber);

		return new DERSequence(v);
	}
}
