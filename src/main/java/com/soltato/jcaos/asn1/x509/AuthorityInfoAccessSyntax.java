package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
  * 기관 정보 접근 확장의 구조는 다음과 같다.
  * AuthorityInfoAccessSyntax의 자세한 구조는 다음과 같다.
  *
  * <pre>
  * AuthorityInfoAccessSyntax ::= SEQUENCE
  *               SIZE (1..MAX) OF AccessDescription
  *
  * AccessDescription  ::=  SEQUENCE {
  *       accessMethod          OBJECT IDENTIFIER,
  *	  accessLocation        GeneralName  }
  * </pre>
 */
public class AuthorityInfoAccessSyntax extends ASN1Encodable {
	ASN1EncodableVector aia = new ASN1EncodableVector();

	/**
	 * 생성자
	 */
	public AuthorityInfoAccessSyntax() {

	}

	/**
	 * 생성자
	 * @param seq ASN1Sequence 객체
	 */
	public AuthorityInfoAccessSyntax(ASN1Sequence seq) {
		for(int i=0; i<seq.size(); i++) {
			aia.add(seq.getObjectAt(i));
		}
	}

	/**
	 * 지정된 객체의 AuthorityInfoAccessSyntax 객체를 리턴한다.
	 * @param obj AuthorityInfoAccessSyntax 객체 또는 ASN1Sequence 객체
	 * @return 기관 정보 접근 객체(AuthorityInfoAccessSyntax)
	 */
	public static AuthorityInfoAccessSyntax getInstance(Object obj) {
		if(obj instanceof AuthorityInfoAccessSyntax) {
			return (AuthorityInfoAccessSyntax)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new AuthorityInfoAccessSyntax((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes4(
								new byte[] {
										
								},
								-1438355,
								2041525972,
								1098694084
						)
				)
		);
	}

	/**
	 * 엔트리를 추가한다.
	 * @param ad AccessDescription 객체
	 */
	public void add(AccessDescription ad) {
		aia.add(ad);
	}

	/**
	 * 지정된 인덱스로 위치한 엔트리를 AccessDescription 객체로 변환시켜 리턴한다.
	 * @param index 추출하고자 하는 엔트리의 인덱스
	 * @return 지정된 인덱스의 엔트리
	 */
	public AccessDescription get(int index) {
		return AccessDescription.getInstance(aia.get(index));
	}

	/**
	 * 엔트리의 개수를 리턴한다.
	 * @return 엔트리의 개수
	 */
	public int size() {
		return aia.size();
	}

	/**
	 * 현 객체를 ASN.1 DER 형태로 생성하여 리턴한다.
	 * @return ASN.1 DER 형태로 변환된 객체
	 */
	@Override
	public DERObject toASN1Object() {
		return new DERSequence(aia);
	}
}
